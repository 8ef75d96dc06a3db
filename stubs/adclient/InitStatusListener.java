/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adclient;

import java.util.ArrayList;
import java.util.List;

/** Marks the SDK initialised and tells every listener that waited for it. */
public final class InitStatusListener {
    public final AdsSdkCore sdkCore;

    public InitStatusListener(AdsSdkCore sdkCore) {
        this.sdkCore = sdkCore;
    }

    public void onInitComplete() {
        List<InitListener> waiting;
        synchronized (sdkCore.lock) {
            sdkCore.initialized = true;
            sdkCore.initializing = false;
            waiting = new ArrayList<>(sdkCore.pendingListeners);
            sdkCore.pendingListeners.clear();
        }
        for (InitListener listener : waiting) {
            listener.onInitialized(sdkCore.getStatus());
        }
    }
}
