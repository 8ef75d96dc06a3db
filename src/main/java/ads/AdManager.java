/*
 * Loads a screen's banner into a container behind a shimmer placeholder, and loads one
 * interstitial into a static field that every AdManager and screen share. Both loads hand their
 * result to callbacks, and only success is handled. A failed banner therefore leaves the shimmer
 * running, and a failed interstitial leaves the earlier value in place.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import adrequest.AdLoadRequest;
import adsdk.AdLoadCallback;
import adsdk.BannerView;
import adsdk.InterstitialAd;

/**
 * Loads a screen's banner and the one interstitial that all screens share.
 */
public class AdManager {
    /**
     * Holds the latest loaded interstitial and is replaced on each successful load. It is null
     * until the first load succeeds.
     */
    public static InterstitialAd interstitialAd;
    public final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    /** The shimmer runs until the banner has loaded, then gives its place to the banner. */
    public void loadBanner(FrameLayout adContainer, ShimmerFrameLayout shimmer) {
        shimmer.startShimmer();
        BannerView banner = new BannerView(activity);
        banner.load(new AdLoadRequest(new AdLoadRequest.Builder()), new AdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                // The container is cleared first, so a repeated load still leaves only one banner
                // in it.
                adContainer.removeAllViews();
                adContainer.addView(banner);
                adContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    public static boolean isInterstitialLoaded() {
        // This only tells whether an interstitial has ever been stored, not whether it has already
        // been shown.
        return interstitialAd != null;
    }

    public void loadInterstitial() {
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000",
                new AdLoadRequest(new AdLoadRequest.Builder()), new AdLoadCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        interstitialAd = (InterstitialAd) ad;
                    }
                });
    }
}
