/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adsdk;

import adrequest.AdLoadError;

/** Told when an ad has loaded (or failed to). */
public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public void onAdFailedToLoad(AdLoadError error) {}
}
