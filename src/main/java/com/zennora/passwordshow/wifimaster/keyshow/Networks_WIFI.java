/*
 * Lists nearby Wi-Fi networks and opens a password dialog for the tapped one, sometimes after an
 * interstitial ad. onCreate loads a banner, starts a scan, wires the list and the scan button, and
 * asks to turn Wi-Fi and GPS on. onPostResume registers a fresh WifiScanReceiver for scan-results
 * broadcasts, handing it wifiManager and the list view, and onPause unregisters it, so each resume
 * and pause pair owns one receiver. From API 23 scanning waits for location permission, asked with
 * request code 1 and answered in onRequestPermissionsResult. A tap leads to showConnectDialog, and
 * addWpaNetwork builds a WPA configuration and moves the device onto it.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.EmptyBroadcastReceiver;
import app.handlers.LocationSettingsClickListener;
import app.handlers.PasswordSaveClickListener;
import handlers.WifiScanReceiver;

import ads.AdManager;
import adsdk.AdError;
import adsdk.FullScreenContentCallback;
import state.AdState;
import storage.DatabaseHelper;

@SuppressWarnings("ALL")

public class Networks_WIFI extends AppCompatActivity {
    public WifiManager wifiManager;
    public WifiScanReceiver wifiScanReceiver;
    public WifiManager wifiHelper;
    /**
     * The same system WifiManager as wifiManager; addWpaNetwork reads this reference, so onCreate
     * must have run first.
     */
    public WifiManager wifiConnector;
    /**
     * Overwritten by each showConnectDialog call, so it always points at the password field of the
     * latest dialog.
     */
    public TextInputEditText passwordInput;
    public SharedPreferences userPrefs;
    public EmptyBroadcastReceiver connectivityReceiver;
    public ListView wifiListView;
    public DatabaseHelper dbHelper;
    public TextView emptyView;
    /**
     * Text of the last tapped row, set just before its connect dialog opens.
     */
    public String selectedSsid;
    public AdManager adManager;
    public FrameLayout adContainer;
    /**
     * Last GPS prompt, kept so that promptEnableGps can tell whether one is still showing.
     */
    public AlertDialog gpsDialog;
    /**
     * Nothing here sets it back to false, so it stays true for the life of this activity instance.
     */
    public boolean locationAsked;

    @SuppressLint("ResourceAsColor")
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The same "USER" preferences are written on every resume in onPostResume.
        userPrefs = getSharedPreferences("USER", Context.MODE_PRIVATE);
        setContentView(R.layout.activity_scan_wifi);
        adManager = new AdManager(this);
        adContainer = findViewById(R.id.adViews);
        ShimmerFrameLayout shimmerBanner = findViewById(R.id.shimmer_banner_language_selection);

        adManager.loadBanner(adContainer, shimmerBanner);
        connectivityReceiver = new EmptyBroadcastReceiver();
        dbHelper = new DatabaseHelper(getApplicationContext());
        wifiConnector = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // Results come back as a broadcast, and the receiver for it is only registered in
        // onPostResume, which runs after onCreate.
        wifiConnector.startScan();
        emptyView = findViewById(R.id.emptxt);
        wifiListView = findViewById(R.id.mywifiList);
        // While the adapter has no rows this view is shown, and its text doubles as the status
        // line set below.
        wifiListView.setEmptyView(emptyView);


        wifiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The ad is shown only when one is loaded and the shared AdState.adCounter is
                // even: 0 shows it, while 1 skips it and the else branch resets the counter to 0.
                if (AdManager.isInterstitialLoaded() && AdState.adCounter % 2 == 0) {
                    AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // As if it had closed: the next ad is requested and the dialog opens.
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdImpression() {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Makes the counter odd while the ad is up; showConnectDialog later
                            // sets it back to 0.
                            AdState.adCounter++;
                            AdState.adShowing = true;
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            AdState.adShowing = false;
                            // The shown ad is dropped and a new one is requested before the dialog
                            // opens.
                            AdManager.interstitialAd = null;
                            adManager.loadInterstitial(); // preload next interstitial

                            // The dialog opens only after the ad is dismissed or fails to show;
                            // each list row must be a TextView for this cast to hold.
                            selectedSsid = ((TextView) view).getText().toString();
                            showConnectDialog(Networks_WIFI.this, selectedSsid);
                        }
                    });
                    // From here on the callbacks above drive the flow; nothing else in this branch
                    // opens the dialog.
                    AdManager.interstitialAd.show(Networks_WIFI.this);
                } else {
                    AdState.adCounter = 0;
                    // no ad, continue normal logic
                    selectedSsid = ((TextView) view).getText().toString();
                    showConnectDialog(Networks_WIFI.this, selectedSsid);
                }


            }
        });

        Button scanButton = (Button) findViewById(R.id.scanBtn);


        wifiManager = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The dialog does not block, so the checks below run before the user answers.
        if (!wifiManager.isWifiEnabled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Your WIFI is off, do you want to turn on WIFI?");
            builder.setPositiveButton("Yes",

                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            wifiManager.setWifiEnabled(true);
                            // This text stays visible until scan results fill the list.
                            emptyView.setText("Please wait...");
                        }
                    });
            builder.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            emptyView.setText("Wifi is Off");
                            dialog.cancel();
                        }
                    });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
        if (!wifiManager.isWifiEnabled()) {
            // Set while the Wi-Fi dialog is still open; when GPS is also off, the GPS message
            // below replaces it.
            emptyView.setText("Wifi  Off");
        }
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears only when both Wi-Fi and GPS are off; if either one is on, a
                // scan is started.
                if (!wifiManager.isWifiEnabled() && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Toast.makeText(Networks_WIFI.this, "Please turn ON WIFI and GPS location", Toast.LENGTH_SHORT).show();
                } else {
                    wifiManager.startScan();
                }
            }
        });

        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            emptyView.setText("Please turn on the GPS location");
        }


        // Called again from onPostResume once location permission is held.
        promptEnableGps();

    }




    /**
     * Prompts only while the GPS provider is off. It is called from onCreate and again from
     * onPostResume once location permission is held; a prompt still showing is not shown twice.
     */
    public final void promptEnableGps() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && (gpsDialog == null || !gpsDialog.isShowing())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Your GPS seems to be disabled, do you want to enable it?");
            // Back and outside taps cannot close the prompt; only Yes or No do.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new LocationSettingsClickListener(this));
            builder.setNegativeButton("No", new CancelClickListener());
            gpsDialog = builder.create();
            gpsDialog.show();
        }
    }

    /**
     * SSID and key are wrapped in double quotes, which WifiConfiguration expects for plain-text
     * values: Home and abc123 become "Home" and "abc123". addNetwork returns the new network id,
     * or -1 on failure, and that id goes to enableNetwork. With true as its second argument,
     * enableNetwork disables the other configured networks, and disconnect followed by reconnect
     * moves the device onto this one.
     */
    public static void addWpaNetwork(Networks_WIFI activity, String password, String networkSSID) {

        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = String.format("\"%s\"", networkSSID);
        wifiConfig.preSharedKey = String.format("\"%s\"", password);
        int netId = activity.wifiConnector.addNetwork(wifiConfig);
        activity.wifiConnector.disconnect();
        activity.wifiConnector.enableNetwork(netId, true);
        activity.wifiConnector.reconnect();

        WifiConfiguration conf = new WifiConfiguration();
        conf.SSID = "\"" + networkSSID + "\"";
        conf.preSharedKey = "\"" + password + "\"";
        activity.wifiConnector.addNetwork(conf);
    }

    /**
     * Static, so it takes the activity explicitly. It fills the SSID label and hands the connect
     * button a PasswordSaveClickListener that holds the activity, the SSID and this dialog. After
     * showing the dialog it resets the shared ad counter to 0.
     */
    public static void showConnectDialog(Networks_WIFI activity, final String ssid) {

        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.connectos);
        dialog.setTitle("Connect to Network");


        TextView networkSSIDTextView = (TextView) dialog.findViewById(R.id.textSSID1);
        Button connectButton = (Button) dialog.findViewById(R.id.okButton);
        activity.passwordInput = dialog.findViewById(R.id.textPassword);

        networkSSIDTextView.setText(ssid);
        connectButton.setOnClickListener(new PasswordSaveClickListener(activity, ssid, dialog));

        dialog.show();
        AdState.adCounter = 0;
    }

    public final void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets onDestroy finish.
        try {
            this.unregisterReceiver(this.connectivityReceiver);
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        }
    }


    public final void onPause() {
        super.onPause();
        // Removes the receiver registered by the latest onPostResume, so no scan results reach the
        // list while the activity is paused.
        unregisterReceiver(wifiScanReceiver);
    }


    public final void onPostResume() {
        super.onPostResume();
        // A new receiver is created on each resume, so the one unregistered in onPause is always
        // the current one.
        wifiScanReceiver = new WifiScanReceiver(wifiManager, wifiListView);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        registerReceiver(wifiScanReceiver, intentFilter);

        // Stores "Find" as "finder" on every resume; apply writes in the background.
        SharedPreferences.Editor editor = userPrefs.edit();
        String writeValue = "finder";
        editor.putString("Find", writeValue);
        editor.apply();


        // From API 23 fine location is a runtime permission. Without it the code asks with request
        // code 1, once per screen since the permission dialog pauses and resumes it, and returns
        // before scanning, and the scan then comes from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "location turned off", Toast.LENGTH_SHORT).show();
                if (!locationAsked) {
                    locationAsked = true;
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                }
                return;
            } else {

                // With permission held the GPS prompt is offered again, for example after a return
                // from location settings.
                promptEnableGps();
            }
        } else {
            Toast.makeText(Networks_WIFI.this, "scanning", Toast.LENGTH_SHORT).show();
        }
        // Reached only when permission is held or the device is below API 23.
        wifiManager.startScan();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the request code used in onPostResume.
        if (requestCode == 1) {
            // An empty result array, as when the request is interrupted, counts as not granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "permission granted", Toast.LENGTH_SHORT).show();
                wifiManager.startScan();

            } else {
                Toast.makeText(this, "permission not granted", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
