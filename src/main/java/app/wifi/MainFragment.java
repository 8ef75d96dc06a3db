package app.wifi;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zennora.passwordshow.wifimaster.keyshow.ConnectedDevicesActivity;
import com.zennora.passwordshow.wifimaster.keyshow.Information_WIFI_Activity;
import com.zennora.passwordshow.wifimaster.keyshow.Networks_WIFI;
import com.zennora.passwordshow.wifimaster.keyshow.PasswordGenerator;
import com.zennora.passwordshow.wifimaster.keyshow.QRScanningActivity;
import com.zennora.passwordshow.wifimaster.keyshow.R;
import com.zennora.passwordshow.wifimaster.keyshow.ShowPasswdActivity;

import ads.AdManager;

import state.AdState;

public class MainFragment extends Fragment {
    //advertisement
    public AdManager adManager;
    public FrameLayout adContainer;
    /**
     * Each value matches a case in InterstitialCallback.onAdDismissedFullScreenContent; the buttons below set 1, 2, 3, 4, 5 and
     * 15.
     */
    public int nextScreen = 10; // 10 = no screen to open after the ad


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_main, container, false);

        adManager = new AdManager(requireActivity());
        adContainer = layout.findViewById(R.id.adView);

        ShimmerFrameLayout shimmerView = layout.findViewById(R.id.shimmer_banner_language_selection);
        adManager.loadBanner(adContainer, shimmerView);
        // Request code 100 must match the check in onRequestPermissionsResult, which asks again after a denial.
        if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            requestPermissions(new String[]{ Manifest.permission.CAMERA },100);}


        ImageView rateView = layout.findViewById(R.id.rateView);
        rateView.setOnClickListener(view -> {
            // An ad is shown only when one is ready and adCounter is even. For example, 0 shows an
            // ad and becomes 1 in InterstitialCallback.onAdShowedFullScreenContent, so the next tap opens directly and
            // resets the counter to 0.
            if(AdManager.isInterstitialLoaded() && AdState.adCounter % 2 ==0){
                nextScreen = 15;
                showAdThenOpen(this);
            } else{

                // Back to 0, so the next tap may show an ad again.
                AdState.adCounter = 0;
                startActivity(new Intent(getActivity(), ConnectedDevicesActivity.class));
            }
        });


        ImageView hotView = layout.findViewById(R.id.hot);

        hotView.setOnClickListener(view -> {
            AdState.adCounter = 0;
            // Explicit component for the system tethering screen, started in its own task; no ad
            // is shown for this button.
            startActivity(new Intent(Intent.ACTION_MAIN,null).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(new ComponentName("com.android.settings", "com.android.settings.TetherSettings")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        });

        ImageView showView = layout.findViewById(R.id.show);

        showView.setOnClickListener(view -> {
            if(AdManager.isInterstitialLoaded() && AdState.adCounter % 2 ==0){
                // Set before showing, because the callback reads it only after the ad closes.
                nextScreen = 1;
                showAdThenOpen(this);
            } else{
                AdState.adCounter = 0;
                startActivity(new Intent(getActivity(), ShowPasswdActivity.class));

            }

        });

        View wifiInfoView = layout.findViewById(R.id.wifiinfo);
        wifiInfoView.setOnClickListener(view -> {
            if(AdManager.isInterstitialLoaded() && AdState.adCounter % 2 ==0){
                nextScreen = 3;
                showAdThenOpen(this);
            } else{
                AdState.adCounter = 0;
                startActivity(new Intent(getActivity(), Information_WIFI_Activity.class));

            }

        });

        ImageView listView = layout.findViewById(R.id.list);
        listView.setOnClickListener(view -> {
            if(AdManager.isInterstitialLoaded() && AdState.adCounter % 2 ==0){
                nextScreen = 4;
                showAdThenOpen(this);
            } else{
                AdState.adCounter = 0;
                startActivity(new Intent(getActivity(), Networks_WIFI.class));

            }

        });
        ImageView psgnView = layout.findViewById(R.id.pasgenerator);
        psgnView.setOnClickListener(view -> {
            if(AdManager.isInterstitialLoaded() && AdState.adCounter % 2 ==0){
                nextScreen = 5;
                showAdThenOpen(this);
            } else{
                AdState.adCounter = 0;
                startActivity(new Intent(getActivity(), PasswordGenerator.class));

            }

        });
        ImageView qrView = layout.findViewById(R.id.qr);
        qrView.setOnClickListener(view -> {
            if(AdManager.isInterstitialLoaded() && AdState.adCounter % 2 ==0){
                nextScreen = 2;
                showAdThenOpen(this);
            } else{
                AdState.adCounter = 0;
                startActivity(new Intent(getActivity(), QRScanningActivity.class));

            }

        });


        return layout;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            // An empty result array, as on a cancelled request, is ignored.
            // After "don't ask again" the system denies at once and shows no rationale: asking
            // again then would loop.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                    && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                //if permission is denied, then this block will be executed
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
            }
        }

    }


    /**
     * The callback is attached before show so that the close and error events reach this fragment.
     * Every caller checks isInterstitialLoaded first, and nextScreen must already be set.
     */
    public static void showAdThenOpen(MainFragment fragment) {
        AdManager.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(fragment));
        AdManager.interstitialAd.show(fragment.requireActivity());
    }


}
