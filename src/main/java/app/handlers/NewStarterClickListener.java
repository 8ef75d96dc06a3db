/*
 * Starter-screen button handler: it either shows the loaded interstitial, leaving navigation to
 * NewStarterAdCallback, or resets the ad counter and opens MainActivity directly.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.zennora.passwordshow.wifimaster.keyshow.MainActivity;
import com.zennora.passwordshow.wifimaster.keyshow.NewStarterActivity;

import ads.AdManager;
import state.AdState;

public final class NewStarterClickListener implements View.OnClickListener {
    public final NewStarterActivity activity;

    public NewStarterClickListener(NewStarterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // an ad is shown on every other click when one is ready
        if (AdManager.isInterstitialLoaded() && AdState.adCounter % 2 == 0) {
            AdManager.interstitialAd.setFullScreenContentCallback(new NewStarterAdCallback(this.activity));
            AdManager.interstitialAd.show(this.activity);
            return;
        }
        // Example: after an ad shows, adCounter is 1, so the next click lands here, resets it to 0
        // and lets the click after that show an ad again.
        AdState.adCounter = 0;
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
