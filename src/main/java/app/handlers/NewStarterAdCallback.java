/*
 * Full-screen ad callback for the starter screen: it records in AdState whether an ad is on screen
 * and how many were shown, and when the ad closes or fails to show it clears the shared
 * interstitial, asks the activity's ad manager for a new one and opens MainActivity.
 */
package app.handlers;

import android.content.Intent;

import adsdk.FullScreenContentCallback;

import com.zennora.passwordshow.wifimaster.keyshow.MainActivity;
import com.zennora.passwordshow.wifimaster.keyshow.NewStarterActivity;

import ads.AdManager;
import adsdk.AdError;
import state.AdState;

public final class NewStarterAdCallback extends FullScreenContentCallback {
    public final NewStarterActivity activity;

    public NewStarterAdCallback(NewStarterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdState.adShowing = false;
        // The ad that was just used is dropped before a fresh one is requested.
        AdManager.interstitialAd = null;
        this.activity.adManager.loadInterstitial();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public final void onAdImpression() {}

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // As if it had closed: the next ad is requested and the main screen opens.
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdClicked() {}

    @Override
    public final void onAdShowedFullScreenContent() {
        AdState.adCounter++;
        AdState.adShowing = true;
    }
}
