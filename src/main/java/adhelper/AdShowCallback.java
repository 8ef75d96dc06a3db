/*
 * Full-screen callback for the app-open ad. Showing sets the static showing flag shared by all
 * managers. Dismissal clears the manager's ad, resets the flag and starts the next load.
 */
package adhelper;

import com.zennora.passwordshow.wifimaster.keyshow.ads.AppOpenManager;

import adsdk.FullScreenContentCallback;

/**
 * The app-open ad's callback: marks it showing, and once it closes drops it and loads the next.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AdShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowing = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The old ad is cleared before loadAd, so a new ad that loadAd stores is not wiped
        // afterward.
        manager.appOpenAd = null;
        AppOpenManager.isShowing = false;
        manager.loadAd();
    }
}
