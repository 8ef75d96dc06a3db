/*
 * Lists the devices on the current Wi-Fi subnet that answer a reachability probe, and starts a
 * location settings check when GPS is off. onCreate loads a banner ad and runs the Play services
 * settings check only if the GPS provider is disabled. It then wires up the views and starts
 * DeviceScanTask. The task's onPreExecute puts a fresh list in devices before the adapter is
 * built, so the adapter and the background scan share that one list. onPostExecute attaches the
 * adapter and shows either the count and list or the no-devices text.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import app.handlers.ConnectedDevicesAdapter;
import app.handlers.DevicesConnectionCallbacks;
import app.handlers.NoOpConnectionFailedListener;
import app.handlers.ResolutionResultCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;

public class ConnectedDevicesActivity  extends AppCompatActivity {
    public int resolutionRequestCode = 9192;
    /**
     * Filled from the scan's worker thread; null until DeviceScanTask.onPreExecute runs.
     */
    public ArrayList<InetAddress> devices;
    public ConnectedDevicesAdapter adapter;
    public TextView noDevicesText, totalDevicesText;
    public RecyclerView devicesView;
    public GoogleApiClient apiClient;

    public AdManager adManager;
    public FrameLayout adLayout;
    public ShimmerFrameLayout shimmerLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected);

        adManager = new AdManager(this);
        shimmerLayout = findViewById(R.id.shimmer_banner_language_selection);
        adLayout = findViewById(R.id.adView);
        adManager.loadBanner(adLayout,shimmerLayout);


        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean enabled = service
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        // GPS is off: connect to Play services and check the location settings
        if (!enabled) {

            if (apiClient == null) {
                apiClient = new GoogleApiClient.Builder(this)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(new DevicesConnectionCallbacks(this))
                        .addOnConnectionFailedListener(new NoOpConnectionFailedListener())
                        .build();
                // connect() returns at once; connection results go to the callbacks registered
                // above.
                apiClient.connect();
                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // High accuracy, every 30 s, never faster than 5 s; here the request only
                // describes which settings to check and is not used to receive locations.
                locationRequest.setInterval(30000L);
                locationRequest.setFastestInterval(5000L);
                LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .setAlwaysShow(true)
                        .build();
                // The result of the settings check, including any need for user action, is handed
                // to ResolutionResultCallback together with this activity.
                LocationServices.SettingsApi.checkLocationSettings(apiClient, settingsRequest)
                        .setResultCallback(new ResolutionResultCallback(this));
            }
        }
        devicesView = (RecyclerView) findViewById(R.id.rvDevicesList);
        noDevicesText = (TextView) findViewById(R.id.tvNoDevices);
        totalDevicesText = (TextView) findViewById(R.id.tvTotalDevices);
        devicesView.setLayoutManager(new LinearLayoutManager(this));
        // execute() runs onPreExecute on this thread before it returns, so devices is already a
        // new empty list when the adapter on the next line is built.
        new DeviceScanTask().execute();
        adapter = new ConnectedDevicesAdapter(this, devices);
    }

    /**
     * Takes a View so a layout can bind it as a click handler; behaves like the system back
     * button.
     */
    public void back(View v) {
        onBackPressed();
    }

    public final class DeviceScanTask extends AsyncTask<String, Void, String> {
        /**
         * Not cancelable, so the user cannot dismiss it while the scan runs; it is dismissed in
         * onPostExecute.
         */
        public ProgressDialog progressDialog;

        @Override // android.os.AsyncTask
        public final void onPreExecute() {
            super.onPreExecute();
            devices = new ArrayList<>();
            progressDialog = new ProgressDialog(ConnectedDevicesActivity.this);
            progressDialog.setMessage("Finding Connected Devices Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override // android.os.AsyncTask
        public final void onPostExecute(String result) {
            super.onPostExecute(result);
            // The adapter is attached only here, after the worker thread has stopped adding to
            // devices, so the whole result is shown at once.
            devicesView.setAdapter(adapter);
            progressDialog.dismiss();
            // An empty result hides the count and the list and shows only the no-devices text.
            if (devices.isEmpty()) {
                noDevicesText.setVisibility(View.VISIBLE);
                totalDevicesText.setVisibility(View.GONE);
                devicesView.setVisibility(View.GONE);
                return;
            }
            // The count includes every address that answered, which can include this device's own
            // address.
            totalDevicesText.setText("Connected Devices =  " + devices.size());
            noDevicesText.setVisibility(View.GONE);
            totalDevicesText.setVisibility(View.VISIBLE);
            devicesView.setVisibility(View.VISIBLE);
        }

        @Override // android.os.AsyncTask
        public final String doInBackground(String... params) {
            String ip = Formatter.formatIpAddress(((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
            String[] split = ip.split("\\.");

            for (int i = 0; i <= 255; i++) {
                // An address whose lookup or probe throws IOException is skipped and the loop
                // moves on to the next number.
                try {
                    InetAddress inetAddress = InetAddress.getByName(split[0] + "." + split[1] + "." + split[2] + "." + String.valueOf(i));
                    if (inetAddress.isReachable(100)) {
                        devices.add(inetAddress);
                        inetAddress.getHostName();
                    }
                } catch (final IOException e) {
                }
            }
            // onPostExecute reads the shared devices list instead of this return value.
            return null;
        }
    }
}
