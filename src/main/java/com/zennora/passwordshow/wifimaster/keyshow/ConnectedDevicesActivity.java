package com.zennora.passwordshow.wifimaster.keyshow;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.WorkSource;
import android.text.format.Formatter;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import app.handlers.ConnectedDevicesAdapter;
import app.handlers.DevicesConnectionCallbacks;
import app.handlers.NoOpConnectionFailedListener;
import app.handlers.ResolutionResultCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;

import e.j_2;

import f3.e_2;

import g3.i_2;

import h3.j0_2;
import h3.z1_2;

import i3.l_2;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import p.g_2;

import w3.f_2;

/**
 * Lists hosts on the current Wi-Fi /24 that answer a reachability probe. When GPS is off, it first
 * builds a location client and sends one settings request.
 */
public class ConnectedDevicesActivity  extends j_2 {
    public int port = 9192;
    public ArrayList<InetAddress> devices;
    public ConnectedDevicesAdapter adapter;
    public TextView noDevicesText, totalDevicesText;
    public RecyclerView devicesView;
    public j0_2 apiClient;

    public AdManager adHelper;
    public FrameLayout adLayout;
    public ShimmerFrameLayout shimmerLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected);

        adHelper = new AdManager(this);
        shimmerLayout = findViewById(R.id.shimmer_banner_language_selection);
        adLayout = findViewById(R.id.adView);
        adHelper.loadBanner(adLayout,shimmerLayout);


        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean enabled = service
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        // GPS is off: connect to Play services and check the location settings
        if (!enabled) {

            LocationManager locationManager1 = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
            if (locationManager1 != null) {
                List<String> providers = locationManager1.getAllProviders();
                String provider;
                if (providers != null) {
                    String[] candidates = new String[]{"gps"};

                    int count = candidates.length;
                    for(int index = 0; index < count; ++index) {
                        provider = candidates[index];
                        if (providers.contains(provider)) {

                        }
                    }
                }
            }
            // The client is built once per activity instance. Once apiClient is set, later passes
            // skip this whole block.
            if (apiClient == null) {
                final HashSet set  = new HashSet();

                final HashSet<String> set2 = new HashSet();
                final p.b_2 set3 = new p.b_2();
                final p.b_2 set4 = new p.b_2();
                final e_2 apiAvailability = e_2.d;
                final g3.a_2 locationApi = z3.a_2.a;
                final b4.b_2 signInBuilder = b4.e_2.a;

                final ArrayList list = new ArrayList();
                final ArrayList list2 = new ArrayList();

                Looper mainLooper = this.getMainLooper();
                final String packageName = this.getPackageName();
                final String name = this.getClass().getName();
                l_2.g(locationApi, "Api must not be null");
                set4.put(locationApi, null);
                l_2.g(locationApi.a, "Base client builder must not be null");
                final List emptyList = Collections.emptyList();
                set2.addAll(emptyList);
                set.addAll(emptyList);
                list.add(new DevicesConnectionCallbacks(this));
                list2.add(new NoOpConnectionFailedListener());
                // set4 already holds the location API put in above, so it is never empty here.
                l_2.a("must call addApi() to add at least one API", !set4.isEmpty());
                b4.a_2 signInOptions = b4.a_2.b;
                final g3.a_2 signInApi = b4.e_2.b;
                if (set4.containsKey(signInApi)) {
                    signInOptions = (b4.a_2) set4.getOrDefault(signInApi, (Object)null);
                }
                final i3.c_2 clientSettings = new i3.c_2(null, set, set3, packageName, name, signInOptions);
                final Map optionalApis = clientSettings.d;
                final p.b_2 set5 = new p.b_2();
                final p.b_2 set6 = new p.b_2();
                final ArrayList list4 = new ArrayList();
                final Set keySet = set4.keySet();
                final Iterator iterator = ((g_2.c_2) keySet).iterator();
                // Builds one client per API in set4. The same z1_2 object is passed as both
                // callback arguments, and each client is keyed by api.b in set6.
                while (true) {
                    final g_2.a_2 keyIterator = (g_2.a_2) iterator;
                    if (!keyIterator.hasNext()) {
                        break;
                    }
                    final g3.a_2 api = (g3.a_2) keyIterator.next();
                    final Object value = set4.getOrDefault(api, (Object)null);
                    final boolean optional = optionalApis.get(api) != null;
                    set5.put(api, optional);
                    final z1_2 callbacks = new z1_2(api, optional);
                    list4.add(callbacks);
                    final g3.a_2.a_3 clientBuilder = api.a;
                    l_2.f(clientBuilder);
                    final g3.a_2.e_2 client = clientBuilder.a(this, mainLooper, clientSettings, value, callbacks, callbacks);
                    set6.put(api.b, client);
                    client.j();

                }
                final int signInMode = j0_2.e(set6.values(), true);
                final j0_2 googleApiClient = new j0_2(this, new ReentrantLock(), mainLooper, clientSettings, apiAvailability, signInBuilder, set5, list, list2, set6, -1, signInMode, list4);
                final Set allClients = g3.e_2.i;
                // The shared static set is locked on itself, so keep every add to it inside this
                // block.
                synchronized (allClients) {
                    allClients.add(googleApiClient);
                }
                apiClient = googleApiClient;
                googleApiClient.b();
                // Worked numbers: j starts at 3600000 and k at 600000. Since 3600000 / 6 = 600000,
                // k equals j/6 and becomes 5000. q also starts at 3600000, equals j, and becomes
                // 30000.
                final LocationRequest build = new LocationRequest(102, 3600000L, 600000L, 0L, Long.MAX_VALUE, 9223372036854775807L, Integer.MAX_VALUE, 0.0f, true, 3600000L, 0, 0, null, false, new WorkSource(), null);
                build.i = 100;
                if (build.k == build.j / 6L) {
                    build.k = 5000L;
                }
                if (build.q == build.j) {
                    build.q = 30000L;
                }
                // j and k are set unconditionally afterwards, so the final values are always
                // j=30000 and k=5000, whatever the branches above did.
                build.j = 30000L;
                build.k = 5000L;
                final ArrayList<LocationRequest> list5 = new ArrayList<LocationRequest>();
                list5.add(build);
                final z3.b_2 build2 = new z3.b_2(list5, true, false);
                final BasePendingResult pendingResult = apiClient.d(new f_2(apiClient, build2));
                ResolutionResultCallback runnable = new ResolutionResultCallback(this);
                // The readiness check and the hand-off happen under one lock. A result cannot then
                // arrive between them and leave the callback unrun.
                synchronized (pendingResult.a) {
                    l_2.h("Result has already been consumed.", !pendingResult.h);
                    // Deliver a ready result on the handler, otherwise keep the callback for later
                    if (pendingResult.d()) {
                        final Handler handler = pendingResult.b;
                        final i_2 result = pendingResult.f();
                        // Message code 1 carries the (callback, result) pair, so a ready result
                        // still reaches the callback through the handler, not inline.
                        handler.sendMessage(handler.obtainMessage(1, new Pair(runnable, result)));
                    }
                    else {
                        pendingResult.e = runnable;
                    }
                }
            }
        }
        devicesView = (RecyclerView) findViewById(R.id.rvDevicesList);
        noDevicesText = (TextView) findViewById(R.id.tvNoDevices);
        totalDevicesText = (TextView) findViewById(R.id.tvTotalDevices);
        devicesView.setLayoutManager(new LinearLayoutManager(1));
        // execute() runs onPreExecute on this thread before returning, so devices is already a
        // fresh list when the adapter below is built. The adapter and the scan share that one
        // list.
        new DeviceScanTask().execute();
        adapter = new ConnectedDevicesAdapter(this, devices);
    }

    public void back(View v) {
        onBackPressed();
    }

    public final class DeviceScanTask extends AsyncTask<String, Void, String> {
        public ProgressDialog progressDialog;

        @Override // android.os.AsyncTask
        public final void onPreExecute() {
            super.onPreExecute();
            // Each scan gets a new list. The adapter holds the instance made here, so replacing it
            // after construction would leave the adapter showing the old one.
            devices = new ArrayList<>();
            progressDialog = new ProgressDialog(ConnectedDevicesActivity.this);
            progressDialog.setMessage("Finding Connected Devices Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override // android.os.AsyncTask
        public final void onPostExecute(String result) {
            super.onPostExecute((String) result);
            // The adapter is attached only after the scan finishes, so the list is complete when
            // first shown.
            devicesView.setAdapter(adapter);
            progressDialog.dismiss();
            // With no hosts found, only the "no devices" text stays visible.
            if (devices.isEmpty()) {
                noDevicesText.setVisibility(View.VISIBLE);
                totalDevicesText.setVisibility(View.GONE);
                devicesView.setVisibility(View.GONE);
                return;
            }
            TextView textView = totalDevicesText;
            textView.setText("Connected Devices =  " + devices.size());
            noDevicesText.setVisibility(View.GONE);
            totalDevicesText.setVisibility(View.VISIBLE);
            devicesView.setVisibility(View.VISIBLE);
        }

        @Override // android.os.AsyncTask
        public final String doInBackground(String... params) {
            String ip = Formatter.formatIpAddress(((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
            String[] split = ip.split("\\.");

            // Probes host parts 0 through 255 inclusive, 256 in all. Each waits up to 100 ms, so a
            // full pass can take over 25 s plus name lookups. It runs off the main thread.
            for (int i = 0; i <= 255; i++) {
                try {
                    InetAddress inetAddress = InetAddress.getByName(split[0] + "." + split[1] + "." + split[2] + "." + String.valueOf(i));
                    inetAddress.getHostAddress();
                    if (inetAddress.isReachable(100)) {
                        devices.add(inetAddress);
                        inetAddress.getHostName();
                    }
                } catch (final IOException e) {
                }
            }
            return null;
        }
    }
}
