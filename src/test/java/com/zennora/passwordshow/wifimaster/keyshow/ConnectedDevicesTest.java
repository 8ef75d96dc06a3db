/*
 * Robolectric tests of the connected-devices screen, covering three paths: a real network scan
 * over the loopback address, the empty-result path, and the GPS-off path through the location API
 * client and its settings resolution. ShadowPausedAsyncTask.overrideExecutor sends AsyncTask work
 * either to a real background thread or to an executor that drops it, so each test decides whether
 * the scan runs.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.handlers.DevicesConnectionCallbacks;
import app.handlers.ResolutionResultCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectedDevicesTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void scanOfLoopbackListsAnsweringHostsWithCount() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ExecutorService background = Executors.newSingleThreadExecutor();
        // The scan task runs on a real thread instead of Robolectric's paused executor.
        ShadowPausedAsyncTask.overrideExecutor(background);

        ConnectedDevicesActivity activity = Robolectric.setupActivity(ConnectedDevicesActivity.class);
        // With GPS left as it is, no location client is made. The third test shows that one is
        // made when GPS is off.
        assertNull(activity.apiClient);
        // Shutting down lets the queued scan finish, and the 120-second wait covers the whole scan
        // before any result is checked.
        background.shutdown();
        assertTrue(background.awaitTermination(120, TimeUnit.SECONDS));
        // Runs onPostExecute and the other posted UI work on the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog shown while scanning is closed once the results arrive.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.devices.contains(InetAddress.getByName("127.0.0.1")));
        // The label has two spaces after the equals sign, followed by the device count.
        assertEquals("Connected Devices =  " + activity.devices.size(), activity.totalDevicesText.getText().toString());
        assertEquals(View.GONE, activity.noDevicesText.getVisibility());
        // The first row shows the first device's address in tvIp.
        View row = activity.devicesView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.devices.get(0).getHostAddress(), ((TextView) row.findViewById(R.id.tvIp)).getText().toString());
    }

    @Test
    public void noHostsShowsOnlyNoDevicesTextAndBackFinishes() {
        // Tasks are dropped, so the scan never runs on its own and the test calls its steps
        // directly.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        ConnectedDevicesActivity activity = Robolectric.setupActivity(ConnectedDevicesActivity.class);
        ConnectedDevicesActivity.DeviceScanTask scan = activity.new DeviceScanTask();
        scan.onPreExecute();
        // A null result is treated as no devices, leaving only the no-devices text visible.
        scan.onPostExecute(null);
        assertEquals(View.VISIBLE, activity.noDevicesText.getVisibility());
        assertEquals(View.GONE, activity.totalDevicesText.getVisibility());
        assertEquals(View.GONE, activity.devicesView.getVisibility());

        // Pressing back finishes the activity.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gpsOffConnectsClientAndSettingsResolutionUsesPort() {
        // With GPS off, creating the screen also creates and starts connecting a location API
        // client.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        ConnectedDevicesActivity activity = Robolectric.buildActivity(ConnectedDevicesActivity.class).create().get();
        assertTrue(activity.apiClient.isConnecting());
        // Running the looper lets the connection complete.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.apiClient.isConnecting());
        // A suspended connection makes the screen connect again.
        new DevicesConnectionCallbacks(activity).onConnectionSuspended(1);
        assertTrue(activity.apiClient.isConnecting());

        ResolutionResultCallback callback = new ResolutionResultCallback(activity);
        PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        LocationSettingsStates states = new LocationSettingsStates(false, false, false, false, false, false);
        // Only a status of 6 that carries a resolution starts an intent-sender request. Neither
        // 8502 with a resolution nor 6 without one does.
        callback.onResult(new LocationSettingsResult(new Status(8502, null, resolution), states));
        callback.onResult(new LocationSettingsResult(new Status(6, null, null), states));
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        callback.onResult(new LocationSettingsResult(new Status(6, null, resolution), states));
        // The request uses the activity's resolutionRequestCode and the pending intent's sender.
        assertEquals(activity.resolutionRequestCode, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        assertEquals(resolution.getIntentSender(), shadowOf(activity).getLastIntentSenderRequest().intentSender);
    }
}
