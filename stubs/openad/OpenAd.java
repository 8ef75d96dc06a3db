/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package openad;

import android.content.Context;

import adrequest.AdLoadRequest;
import adsdk.AdLoadCallback;
import adsdk.FullScreenAd;
import adsdk.FullScreenContentCallback;

/** An app-open ad. */
public final class OpenAd extends FullScreenAd {
    /**
     * Every argument but the callback is ignored; no ad is requested.
     */
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback loadCallback) {
        AdLoadCallback.deliver(loadCallback, new OpenAd());
    }

    public void setShowCallback(FullScreenContentCallback fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public abstract static class LoadCallback extends AdLoadCallback {
    }
}
