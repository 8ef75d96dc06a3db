/*
 * Starter screen that waits for an interstitial ad to load before it reveals the go card. onResume
 * loads the ad if needed and posts ProgressChecker after delay ms. The checker polls once a second
 * until the ad is loaded or delay grows past 7000. onPause removes the pending check.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.NewStarterClickListener;

import ads.AdManager;

@SuppressWarnings("ALL")
public class NewStarterActivity extends AppCompatActivity {

    public CardView goCard;
    /**
     * Grows by 1000 on each poll and is never reset, so a later resume waits the grown delay, such
     * as 8000 ms, before the card shows.
     */
    public int delay = 1000;
    public final Handler handler = new Handler();

    public SpinKitView progressBar;
    public AdManager adManager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_starter);
        goCard = findViewById(R.id.go);
        progressBar = findViewById(R.id.progress_bar);

        adManager = new AdManager(this);
        goCard.setOnClickListener(new NewStarterClickListener(this));

    }


    // This task would be gone from your Looper, when finished.

    public final ProgressChecker checkRunnable = new ProgressChecker();

    @Override
    public final void onPause() {
        super.onPause();
        // Keeps the checker from touching the views while the activity is paused.
        handler.removeCallbacks(checkRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Removing first leaves only one pending check, even when the activity resumes several
        // times.
        handler.removeCallbacks(checkRunnable);
        handler.postDelayed(checkRunnable, delay);
        if (!AdManager.isInterstitialLoaded())
            adManager.loadInterstitial();
    }


    final class ProgressChecker implements Runnable {
        @Override
        public void run() {
            try {
                // From delay 1000 the checks run at about 1, 2, … 7 s, reaching 8000; the 8 s run
                // then gives up waiting, unless the ad loaded earlier.
                if (NewStarterActivity.this.delay <= 7000 && !AdManager.isInterstitialLoaded()){
                    NewStarterActivity.this.delay += 1000;
                    NewStarterActivity.this.handler.postDelayed(checkRunnable, 1000);
                }else {
                    // The go card appears whether the ad loaded or the wait ran out.
                    NewStarterActivity.this.progressBar.setVisibility(View.GONE);
                    goCard.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
