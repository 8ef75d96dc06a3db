/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adsdk;

import android.os.Handler;
import android.os.Looper;

import adrequest.AdLoadError;

/** Told when an ad has loaded (or failed to). */
public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public void onAdFailedToLoad(AdLoadError error) {}

    /** Reports the ad loaded on the main looper, as the SDK does once a request completes. */
    public static void deliver(AdLoadCallback loadCallback, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }
}
