/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adclient;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/** The SDK's process-wide state: initialised once, then every waiting listener is told. */
public final class AdsSdkCore {
    private static AdsSdkCore instance;
    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitListener> pendingListeners = new ArrayList<>();
    public SettingsManager settingsManager;

    public static synchronized AdsSdkCore getInstance() {
        if (instance == null) {
            instance = new AdsSdkCore();
        }
        return instance;
    }

    public InitStatus getStatus() {
        synchronized (lock) {
            return new InitStatus(initialized);
        }
    }

    /** Throws RemoteException where the SDK's settings service cannot be reached; this one is in process. */
    public void ensureSettingsManager(Context context) throws RemoteException {
        if (settingsManager == null) {
            settingsManager = new SettingsManager();
        }
    }

    public void startInitialization(Context context) {
        settingsManager.initialize();
    }
}
