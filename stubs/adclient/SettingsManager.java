/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adclient;

import adcore.MediationAdapterCreator;

public final class SettingsManager {
    public InitStatusListener initListener;
    public MediationAdapterCreator adapterCreator;

    public void setInitListener(InitStatusListener initStatusListener) {
        initListener = initStatusListener;
    }

    public void setAdapterCreator(MediationAdapterCreator mediationAdapterCreator) {
        adapterCreator = mediationAdapterCreator;
    }

    /** No mediation adapters to start here: initialisation completes at once. */
    public void initialize() {
        initListener.onInitComplete();
    }
}
