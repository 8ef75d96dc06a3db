/*
 * Creates the App's app-open manager when the ad SDK reports that it has initialised. The status
 * is not inspected, and each call replaces the manager held in app.appOpenManager.
 */
package adhelper;

import com.zennora.passwordshow.wifimaster.keyshow.ads.App;
import com.zennora.passwordshow.wifimaster.keyshow.ads.AppOpenManager;

import adclient.InitListener;
import adclient.InitStatus;

/**
 * Once the ad SDK is initialised, starts the app-open ads.
 */
public final class AdsInitListener implements InitListener {
    public final App app;

    public AdsInitListener(App app) {
        this.app = app;
    }

    @Override
    public final void onInitialized(InitStatus status) {
        app.appOpenManager = new AppOpenManager(app);
    }
}
