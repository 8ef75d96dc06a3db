/*
 * Handles the events of one shown interstitial ad and keeps the shared AdState in step with it.
 * When the ad shows, the counter rises and the showing flag is set. When it closes or fails to
 * show, the flag clears, the used ad is dropped, a new one is loaded and the screen stored in the
 * fragment's nextScreen opens.
 */
package app.wifi;

import android.content.Intent;

import com.zennora.passwordshow.wifimaster.keyshow.ConnectedDevicesActivity;
import com.zennora.passwordshow.wifimaster.keyshow.Information_WIFI_Activity;
import com.zennora.passwordshow.wifimaster.keyshow.Networks_WIFI;
import com.zennora.passwordshow.wifimaster.keyshow.PasswordGenerator;
import com.zennora.passwordshow.wifimaster.keyshow.QRScanningActivity;
import com.zennora.passwordshow.wifimaster.keyshow.ShowPasswdActivity;

import ads.AdManager;

import adsdk.AdError;
import adsdk.FullScreenContentCallback;

import state.AdState;

/**
 * Opens the screen chosen in MainFragment.nextScreen once the interstitial closes.
 */
public final class InterstitialCallback extends FullScreenContentCallback {
    /**
     * Source of nextScreen, the ad manager and the activity used to build the intent.
     */
    public final MainFragment fragment;

    public InterstitialCallback(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The spent ad is cleared before loadInterstitial requests the next one.
        AdState.adShowing = false;
        AdManager.interstitialAd = null;
        this.fragment.adManager.loadInterstitial();
        // open the screen that was picked before the ad was shown
        Intent intent;
        switch (this.fragment.nextScreen) {
            case 1:
                intent = new Intent(this.fragment.getActivity(), ShowPasswdActivity.class);
                break;
            case 2:
                intent = new Intent(this.fragment.getActivity(), QRScanningActivity.class);
                break;
            case 3:
                intent = new Intent(this.fragment.getActivity(), Information_WIFI_Activity.class);
                break;
            case 4:
                intent = new Intent(this.fragment.getActivity(), Networks_WIFI.class);
                break;
            case 5:
                intent = new Intent(this.fragment.getActivity(), PasswordGenerator.class);
                break;
            case 15:
                intent = new Intent(this.fragment.getActivity(), ConnectedDevicesActivity.class);
                break;
            // Any other value, such as the initial 10, opens no screen.
            default:
                return;
        }
        this.fragment.startActivity(intent);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // As if it had closed: the next ad is requested and the chosen screen opens.
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Not reached when showing fails, so a failed show leaves adCounter unchanged and the next
        // tap may try an ad again.
        ++AdState.adCounter;
        AdState.adShowing = true;
    }
}
