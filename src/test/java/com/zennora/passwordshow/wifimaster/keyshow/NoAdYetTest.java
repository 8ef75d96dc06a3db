/*
 * Subclasses inherit this reset, which JUnit runs before each of their tests and ahead of any
 * @Before of their own.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import ads.AdManager;
import state.AdState;

import org.junit.Before;

/** Robolectric keeps static fields between tests: each test of an ad path starts with no ad and an even counter. */
public abstract class NoAdYetTest {
    @Before
    public void noAdYet() {
        AdManager.interstitialAd = null;
        AdState.adCounter = 0;
        AdState.adShowing = false;
    }
}
