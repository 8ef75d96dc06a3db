/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import adrequest.AdLoadRequest;

/** A banner slot: a plain grey placeholder with the word "Ad". */
public final class BannerView extends TextView {
    public BannerView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void load(AdLoadRequest request, AdLoadCallback loadCallback) {
        AdLoadCallback.deliver(loadCallback, this);
    }
}
