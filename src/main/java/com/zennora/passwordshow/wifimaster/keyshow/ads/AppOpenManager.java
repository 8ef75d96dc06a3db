/*
 * Loads and shows a full-screen app-open ad when the app comes back to the foreground. Activity
 * callbacks track the last started or resumed activity, and a process lifecycle observer reacts to
 * ON_START. There, if no ad is marked as showing and a loaded ad is under four hours old, the ad
 * is shown on the current activity; otherwise a new load is requested. A successful load stores
 * the ad and its load time, which isAdAvailable checks against the age limit.
 */
package com.zennora.passwordshow.wifimaster.keyshow.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import adhelper.AdShowCallback;
import adrequest.AdLoadError;
import adrequest.AdLoadRequest;

import state.AdState;

import java.util.Date;

import openad.OpenAd;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so the flag is shared by all instances; onStart shows no ad while it is true.
     */
    public static boolean isShowing = false;
    public final App application;
    public OpenAd appOpenAd = null;
    /**
     * Milliseconds since the epoch; stays 0 until the first load succeeds.
     */
    public long loadTime = 0;
    public boolean foreground;

    /**
     * Cleared when any activity is destroyed, not only the one stored, so it can be null until
     * another activity starts or resumes.
     */
    public Activity currentActivity;

    public OpenAd.LoadCallback loadCallback;

    public AppOpenManager(App application) {
        this.application = application;
        // Registering both kinds of callbacks lets one instance receive per-activity events and
        // process-wide start events.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // A fresh ad already held makes the call return early, so repeated foreground events do
        // not request a duplicate.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new OpenAd.LoadCallback() {
            @Override
            public final void onAdFailedToLoad(@NonNull AdLoadError error) {

            }

            @Override
            public final void onAdLoaded(Object obj) {
                appOpenAd = (OpenAd) obj;
                // Recorded at load time so isAdAvailable can measure the ad's age.
                loadTime = (new Date()).getTime();
            }

        };
        AdLoadRequest request = new AdLoadRequest(new AdLoadRequest.Builder());
        OpenAd.load(this.application, "ca-app-pub-0000000000000000/0000000000", request, loadCallback);
    }

    public final boolean isAdAvailable() {
        // A loaded ad is used for at most four hours
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }


    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityPreCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        currentActivity = null;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        foreground = true;
        // All three must hold: this class is not showing an ad, a fresh ad is held, and AdState
        // does not mark another ad as showing.
        if (!isShowing && isAdAvailable() && !AdState.adShowing) {
            Log.d("AppOpenManager", "Will show ad.");
            AdShowCallback fullScreenContentCallback = new AdShowCallback(this);

            // The callback is attached before show so it receives the events of this display.
            appOpenAd.setShowCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Any case that shows no ad calls loadAd, which returns at once if a fresh ad is
            // already held, for example when another ad is showing.
            loadAd();
        }
    }
}
