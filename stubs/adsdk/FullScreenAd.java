/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A loaded full-screen ad: show() reports it shown, then dismissed once the main looper runs on. */
public abstract class FullScreenAd {
    public FullScreenContentCallback callback;

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        if (shown == null) {
            return;
        }
        shown.onAdShowedFullScreenContent();
        shown.onAdImpression();
        new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
    }
}
