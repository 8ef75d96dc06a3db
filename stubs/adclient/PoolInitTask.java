/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adclient;

import android.content.Context;

public final class PoolInitTask extends BackgroundInitTask {
    public PoolInitTask(AdsSdkCore sdkCore, Context context) {
        super(sdkCore, context);
    }
}
