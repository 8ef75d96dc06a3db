/*
 * Covers NewStarterActivity's go card, which stays hidden until an interstitial is ready or a
 * fallback delay passes. It also checks how taps on the card alternate between showing the ad and
 * going straight to MainActivity. Looper time is advanced with idleFor, so each delay can be
 * tested to the second. The inherited reset starts the counter at 0, which the alternation checks
 * rely on.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import ads.AdManager;
import state.AdState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StarterTest extends NoAdYetTest {
    @Test
    public void cardShowsOnceTheAdHasLoadedAndEveryOtherTapShowsTheAdBeforeMain() {
        NewStarterActivity activity = Robolectric.setupActivity(NewStarterActivity.class);
        // Setup alone must load an ad, yet the card still waits for the one-second delay.
        assertTrue(AdManager.isInterstitialLoaded());
        assertEquals(View.GONE, activity.goCard.getVisibility());
        // After one second of looper time with an ad loaded, the card shows and the progress bar
        // hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.goCard.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        ShadowActivity shadow = shadowOf(activity);
        // First tap: the counter goes from 0 to 1 and the ad shows, and MainActivity is not
        // started while the ad is up.
        activity.goCard.performClick();
        assertTrue(AdState.adShowing);
        assertEquals(1, AdState.adCounter);
        assertNull(shadow.getNextStartedActivity());
        // Idling lets the ad close, which starts MainActivity and leaves a fresh ad loaded for the
        // next tap.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(AdManager.isInterstitialLoaded());

        // Second tap: the counter goes from 1 back to 0 and MainActivity starts without idling, so
        // taps alternate between ad and no ad.
        activity.goCard.performClick();
        assertEquals(0, AdState.adCounter);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoAdTheCardShowsAfterEightSecondsAndOpensMainDirectly() {
        NewStarterActivity activity = Robolectric.setupActivity(NewStarterActivity.class);
        // Dropping the ad right after setup makes the card wait for the fallback delay instead.
        AdManager.interstitialAd = null;
        // At 7 seconds the card is still hidden, and one more second reveals it, so the fallback
        // falls after 7 and by 8 seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.GONE, activity.goCard.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.goCard.getVisibility());

        // With no ad, the tap starts MainActivity directly.
        activity.goCard.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
