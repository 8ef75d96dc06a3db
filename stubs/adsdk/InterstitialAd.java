/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adsdk;

import android.content.Context;

import adrequest.AdLoadRequest;

public final class InterstitialAd extends FullScreenAd {
    /**
     * Every argument but the callback is ignored; no ad is requested.
     */
    public static void load(Context context, String adUnitId, AdLoadRequest request, AdLoadCallback loadCallback) {
        AdLoadCallback.deliver(loadCallback, new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }
}
