/*
 * Robolectric tests of the app-open ad cycle and of the banner and interstitial loader. Static ad
 * flags and the shared interstitial outlive a single test, so setUp resets them and takes the
 * manager the App created. The first test drives the process lifecycle from background back to
 * foreground. The second calls onStart directly to check what blocks an open ad from showing. The
 * third checks the banner swap and the interstitial load once the main looper runs.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zennora.passwordshow.wifimaster.keyshow.ads.App;
import com.zennora.passwordshow.wifimaster.keyshow.ads.AppOpenManager;

import ads.AdManager;
import adsdk.BannerView;
import openad.OpenAd;
import state.AdState;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private AppOpenManager manager;

    @Before
    public void setUp() {
        AppOpenManager.isShowing = false;
        AdState.adShowing = false;
        AdManager.interstitialAd = null;
        manager = ((App) ApplicationProvider.getApplicationContext()).appOpenManager;
    }

    @Test
    public void appStartLoadsOpenAdAndShowsItOnNextForeground() {
        // Earlier tests' Apps left their managers on ProcessLifecycleOwner.
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        ((Iterable<Map.Entry<?, ?>>) ReflectionHelpers.getField(lifecycle, "mObserverMap")).forEach(e -> {
            // The entries come from the lifecycle registry's private observer map, read by
            // reflection. Removing only the other managers leaves this test's manager as the only
            // one that reacts to start events.
            if (e.getKey() instanceof AppOpenManager && e.getKey() != manager) {
                lifecycle.removeObserver((AppOpenManager) e.getKey());
            }
        });
        // Registers the provider that initialises ProcessLifecycleOwner, so app-wide start and
        // stop events are dispatched in this test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.zennora.passwordshow.wifimaster.keyshow.lifecycle-process");
        try (ActivityController<PrivacyPolicyActivity> c = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup()) {
            // Runs queued work so the first open ad finishes loading.
            looper.idle();
            OpenAd first = manager.appOpenAd;
            assertNotNull(first);

            c.pause().stop();
            // ProcessLifecycleOwner reports the app as stopped only after a short delay. One
            // second of looper time is needed before the restart counts as a return to the
            // foreground.
            looper.idleFor(Duration.ofSeconds(1));
            c.restart();
            // The ad is shown during the restart itself, and it closes only when the looper runs
            // next.
            assertTrue(AppOpenManager.isShowing);
            looper.idle();
            assertFalse(AppOpenManager.isShowing);
            assertNotNull(manager.appOpenAd);
            // Dismissal dropped the shown ad and loaded a different one.
            assertNotSame(first, manager.appOpenAd);
        }
    }

    @Test
    public void openAdIsNotShownOverAnotherAdOrWhenStale() {
        OpenAd ad = new OpenAd();
        manager.appOpenAd = ad;
        manager.loadTime = System.currentTimeMillis();
        // Another full-screen ad is marked as showing, so the open ad must stay unshown and
        // unchanged.
        AdState.adShowing = true;
        manager.onStart();
        looper.idle();
        assertFalse(AppOpenManager.isShowing);
        assertSame(ad, manager.appOpenAd);

        AdState.adShowing = false;
        // Ages the load by 4 × 3600 × 1000 + 1 = 14,400,001 ms, one millisecond past four hours,
        // so the ad counts as stale.
        manager.loadTime -= 4 * 3600 * 1000 + 1;
        manager.onStart();
        assertFalse(AppOpenManager.isShowing);
        looper.idle();
        // The stale ad was not shown but was replaced by a fresh load.
        assertNotSame(ad, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void bannerReplacesShimmerAndInterstitialLoads() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout frame = new FrameLayout(activity);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        AdManager ads = new AdManager(activity);
        ads.loadBanner(frame, shimmer);
        ads.loadInterstitial();
        // The shimmer starts at once. The banner and the interstitial arrive only when the looper
        // runs.
        assertTrue(shimmer.isShimmerStarted());

        looper.idle();
        assertFalse(shimmer.isShimmerStarted());
        assertEquals(View.GONE, shimmer.getVisibility());
        assertTrue(frame.getChildAt(0) instanceof BannerView);
        assertTrue(AdManager.isInterstitialLoaded());
    }
}
