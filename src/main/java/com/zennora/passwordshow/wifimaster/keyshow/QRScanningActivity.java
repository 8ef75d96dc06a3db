package com.zennora.passwordshow.wifimaster.keyshow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.DecoderWrapper;
import com.google.zxing.Result;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.WifiSuggestionReceiver;

import state.AdState;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class QRScanningActivity extends AppCompatActivity {

    public CodeScanner codeScanner;
    public String scanResult;
    public String[] credentials;
    public WifiManager wifiManager;
    public String[] scanParts;
    /** Registered once, on the application context, and kept for as long as the app runs. */
    public static BroadcastReceiver suggestionReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);

        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        final TextView result = findViewById(R.id.result);

        final String format = "Scan Results: ";

        codeScanner = new CodeScanner(this, scannerView);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        AdState.adCounter = 0;
        DecodeCallback decodeCallback = new DecodeCallback() {
            @Override
            public void onDecoded(final Result decodeResult) {
                // The result updates a TextView, so the work is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        scanResult = decodeResult.getText();
                        result.setText(format + scanResult);
                        connectFromScan(QRScanningActivity.this);
                    }
                });
            }


        };
        // Hands the callback to the scanner and, once initialized, to its running decoder
        synchronized (codeScanner.initializeLock) {
            codeScanner.decodeCallback = decodeCallback;
            if (codeScanner.initialized) {
                DecoderWrapper decoderWrapper = codeScanner.decoderWrapper;
                if (decoderWrapper != null) {
                    decoderWrapper.decoder.callback = decodeCallback;
                }
            }
        }

        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeScanner.startPreview();
            }
        });
    }

    /**
     * Fields are found by their keys, in any order. "WIFI:S:Home;T:WPA;P:abc123;;" gives
     * credentials[1] Home and realPassword[1] abc123. A field is split at its first ':' only, so a
     * ':' may stand in a value; a ';' inside the SSID or password still splits wrongly. A code
     * that is not a Wi-Fi code, or has no SSID, is only shown.
     */
    public static void connectFromScan(QRScanningActivity qrScanningActivity) {
        qrScanningActivity.scanParts = (qrScanningActivity.scanResult.replaceFirst("^WIFI:", "").split(";"));
        //Separating the SSID and the password from their "S:" and "P:" keys
        qrScanningActivity.credentials = null;
        String[] realPassword = {"P", ""};
        for (String part : qrScanningActivity.scanParts) {
            if (part.startsWith("S:")) qrScanningActivity.credentials = part.split(":", 2);
            if (part.startsWith("P:")) realPassword = part.split(":", 2);
        }
        if (!qrScanningActivity.scanResult.startsWith("WIFI:") || qrScanningActivity.credentials == null) {
            return;
        }
        //Checking for Android version to generate a network suggestion for
        //SDK version >= 29, generating and adding network configs for SDK version < 29

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 the network is offered as a suggestion instead of being configured.
            // With app interaction required, the system sends the post-connection broadcast to
            // this app.
            final WifiNetworkSuggestion suggestion =
                    new WifiNetworkSuggestion.Builder()
                            .setSsid(qrScanningActivity.credentials[1])
                            .setWpa2Passphrase(realPassword[1])
                            .setIsAppInteractionRequired(true)
                            .build();

            final WifiNetworkSuggestion finalSuggestion =
                    new WifiNetworkSuggestion.Builder()
                            .setSsid(qrScanningActivity.credentials[1])
                            .setWpa2Passphrase(realPassword[1])
                            .setIsAppInteractionRequired(true)
                            .build();

            final List<WifiNetworkSuggestion> suggestionsList =
                    new ArrayList<>();
            suggestionsList.add(suggestion);
            suggestionsList.add(finalSuggestion);

            final WifiManager wifiManager =
                    (WifiManager) qrScanningActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiManager.addNetworkSuggestions(suggestionsList);

            // The post-connection broadcast is only delivered to a receiver registered at runtime.
            // It is registered on the application context so it outlives finish() below, once
            // for all scans.
            IntentFilter intentFilter =
                    new IntentFilter(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION);

            if (suggestionReceiver == null) {
                suggestionReceiver = new WifiSuggestionReceiver();
                qrScanningActivity.getApplicationContext().registerReceiver(suggestionReceiver, intentFilter);
            }

            // Shown as soon as the suggestions are submitted, before any connection has happened.
            Toast.makeText(qrScanningActivity, "Wifi Connected Successfully", Toast.LENGTH_SHORT).show();

            qrScanningActivity.finish();

        } else {
            // Same quoted-config sequence as Networks_WIFI.addWpaNetwork, for releases below API
            // 29.
            String password = realPassword[1];
            String ssid = qrScanningActivity.credentials[1];

            qrScanningActivity.wifiManager = (WifiManager) qrScanningActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            WifiConfiguration wifiConfig = new WifiConfiguration();
            wifiConfig.SSID = String.format("\"%s\"", ssid);
            wifiConfig.preSharedKey = String.format("\"%s\"", password);
            int netId = qrScanningActivity.wifiManager.addNetwork(wifiConfig);
            qrScanningActivity.wifiManager.disconnect();
            qrScanningActivity.wifiManager.enableNetwork(netId, true);
            qrScanningActivity.wifiManager.reconnect();

            WifiConfiguration conf = new WifiConfiguration();
            conf.SSID = "\"" + ssid + "\"";
            conf.preSharedKey = "\"" + password + "\"";
            qrScanningActivity.wifiManager.addNetwork(conf);

            Toast.makeText(qrScanningActivity, "Wifi Connected Successfully", Toast.LENGTH_SHORT).show();

            qrScanningActivity.finish();
        }
    }

    public QRScanningActivity() {
        new ConnectivityManager.NetworkCallback() {

            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                Toast.makeText(QRScanningActivity.this, "Available", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onLosing(Network network, int maxMsToLive) {
                super.onLosing(network, maxMsToLive);
                Toast.makeText(QRScanningActivity.this, "Losing", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                Toast.makeText(QRScanningActivity.this, "Lost", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                Toast.makeText(QRScanningActivity.this, "Unavailable", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /** Holds the activity that a scan result is handed to. */
    public static final class ScanCallback {
        public final QRScanningActivity activity;

        public ScanCallback(QRScanningActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        codeScanner.startPreview();
    }

    @Override
    public final void onPause() {
        // The scanner must be released here before the activity pauses, since onResume hands it
        // back to codeScanner.startPreview() each time.
        // Stops an active preview before releasing the scanner
        if (codeScanner.initialized) {
            if (codeScanner.previewActive) {
                codeScanner.surfaceHolder.removeCallback(codeScanner.surfaceCallback);
                codeScanner.setPreviewActive(false);
            }
            codeScanner.releaseResources();
        }
        super.onPause();
    }
}
