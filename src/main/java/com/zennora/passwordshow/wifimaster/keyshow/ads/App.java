/*
 * Starts the ad SDK when the process starts. onCreate registers an init listener under
 * sdkCore.lock: if initialization is in progress the listener is queued, if it has finished the
 * listener gets the status at once, and otherwise this call marks initialization as started and
 * queues the listener. Then, under settingsLock, it prepares the settings manager and the flags
 * and starts initialization through a task on the background executor, a task on the shared pool,
 * or a direct startInitialization call, chosen by the init options and a flag.
 */
package com.zennora.passwordshow.wifimaster.keyshow.ads;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import adhelper.AdsInitListener;

import adclient.AdsSdkCore;
import adclient.BackgroundInitTask;
import adclient.ClientSettings;
import adclient.InitStatusListener;
import adclient.PoolInitTask;

import adcore.AdExecutors;
import adcore.AdFlags;
import adcore.AdLog;
import adcore.InitOptions;
import adcore.MediationAdapterCreator;

public class App extends Application {

    public static final int initState;
    public AppOpenManager appOpenManager;

    static {
        initState = 0;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        AdsInitListener initListener = new AdsInitListener(this);

        AdsSdkCore sdkCore = AdsSdkCore.getInstance();
        // The check and the setting of initializing happen under one lock, so only one caller goes
        // on to start initialization; every other caller returns early.
        synchronized (sdkCore.lock) {
            if (sdkCore.initializing) {
                // Someone is already initializing SDKCore
                sdkCore.pendingListeners.add(initListener);
                return;
            } else if (sdkCore.initialized) {
                // SDKCore was initialized previously, return the status
                initListener.onInitialized(sdkCore.getStatus());
                return;
            }
            // SDKCore is initialized for the first time
            sdkCore.initializing = true;
            sdkCore.pendingListeners.add(initListener);
        }
        //do initialization
        synchronized (sdkCore.settingsLock) {
            // A RemoteException here is only logged; flag setup and the choice of thread below
            // still run.
            try {
                sdkCore.ensureSettingsManager(this);
                sdkCore.settingsManager.setInitListener(new InitStatusListener(sdkCore));
                sdkCore.settingsManager.setAdapterCreator(new MediationAdapterCreator());
            } catch (RemoteException e) {
                AdLog.error("MobileAdsSettingManager initialization failed", e);
            }
            AdFlags.initialize(this);
            // Each branch needs both its option and the initOffMainThread flag; the background
            // check comes first, so if both options are on the background executor is used.
            if (((Boolean) InitOptions.initOnBackground.get()).booleanValue() && ((Boolean) ClientSettings.INSTANCE.flagStore.get(AdFlags.initOffMainThread)).booleanValue()) {
                AdLog.debug("Initializing on bg thread");
                AdExecutors.background.execute(new BackgroundInitTask(sdkCore, this));
            } else if (((Boolean) InitOptions.initOnSharedPool.get()).booleanValue() && ((Boolean) ClientSettings.INSTANCE.flagStore.get(AdFlags.initOffMainThread)).booleanValue()) {
                AdExecutors.shared.execute(new PoolInitTask(sdkCore, this));
            } else {
                AdLog.debug("Initializing on calling thread");
                sdkCore.startInitialization(this);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
