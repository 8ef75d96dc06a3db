/*
 * A broadcast receiver that ignores the intent's contents. On every broadcast it reads the Wi-Fi
 * manager's latest scan results and gives the list view a fresh adapter with one plain row per
 * SSID, in scan order.
 */
package handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * On new scan results, lists one plain TextView row per SSID.
 */
public class WifiScanReceiver extends BroadcastReceiver {
    public WifiManager wifiManager;
    public ListView listView;

    public WifiScanReceiver(WifiManager wifiManager, ListView listView) {
        this.wifiManager = wifiManager;
        this.listView = listView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Duplicate SSIDs are kept and hidden networks give a blank row. No results leave the list
        // empty.
        List<String> ssids = new ArrayList<>();
        for (ScanResult result : wifiManager.getScanResults()) {
            ssids.add(result.SSID);
        }
        // A new adapter replaces the old rows rather than adding to them.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, ssids));
    }
}
