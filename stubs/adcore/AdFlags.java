/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adcore;

import android.content.Context;

import adclient.ClientSettings;

public final class AdFlags {
    public static final String initOffMainThread = "init_off_main_thread";

    /** Fills the flags not set yet with their defaults. */
    public static void initialize(Context context) {
        ClientSettings.INSTANCE.flagStore.putIfAbsent(initOffMainThread, Boolean.FALSE);
    }
}
