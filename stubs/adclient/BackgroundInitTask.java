/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adclient;

import android.content.Context;

public class BackgroundInitTask implements Runnable {
    public final AdsSdkCore sdkCore;
    public final Context context;

    public BackgroundInitTask(AdsSdkCore sdkCore, Context context) {
        this.sdkCore = sdkCore;
        this.context = context;
    }

    @Override
    public void run() {
        sdkCore.startInitialization(context);
    }
}
