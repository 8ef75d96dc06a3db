/*
 * Robolectric tests of the networks screen and the saved-passwords screen. They cover scanning and
 * listing SSIDs; the password dialog that adds a network, starts the monitor service and saves
 * unconnected networks; the Wi-Fi and GPS prompts; location permission results; the monitor
 * service's notification; and deleting saved rows. setUp clears the shared interstitial and click
 * counter and grants fine location, so each test starts with no ad ready, an even counter and
 * scanning allowed.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;

import ads.AdManager;
import app.handlers.WifiMonitorService;
import state.AdState;
import storage.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class NetworksAndSavedPasswordsTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final WifiManager wifi = app.getSystemService(WifiManager.class);

    @Before
    public void setUp() {
        AdManager.interstitialAd = null;
        AdState.adCounter = 0;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void gpsOff() {
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    }

    /**
     * Acts on the most recently shown dialog, then drains the looper so the button's effect is
     * handled.
     */
    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /**
     * Returns the latest dialog, which after ShadowDialog.reset is null if the tap opened none.
     */
    private static Dialog tap(ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, position);
        return ShadowDialog.getLatestDialog();
    }

    private static void save(Dialog dialog, String password) throws InterruptedException {
        // Counts toasts first, so a toast from before the save is not taken as its result.
        int toasts = ShadowToast.shownToastCount();
        ((TextView) dialog.findViewById(R.id.textPassword)).setText(password);
        dialog.findViewById(R.id.okButton).performClick();
        // Polls at most 99 times, 50 ms apart (about 4.95 s in all), draining the looper each time
        // until a new toast appears, in case the save finishes off the main thread.
        for (int i = 0; i < 99 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(50);
            idle();
        }
        // A successful save shows its toast and closes the dialog.
        assertEquals("Password saved", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappedRowAddsNetworkStartsMonitorAndSavesWhenUnconnected() throws Exception {
        Networks_WIFI activity = Robolectric.setupActivity(Networks_WIFI.class);
        ScanResult home = new ScanResult();
        ScanResult office = new ScanResult();
        home.SSID = "Home";
        office.SSID = "Office";
        // The scan results are set before the scan button is pressed, so the receiver lists them
        // in this order.
        shadowOf(wifi).setScanResults(Arrays.asList(home, office));
        activity.findViewById(R.id.scanBtn).performClick();
        idle();
        ListView list = activity.findViewById(R.id.mywifiList);
        // Two results give two rows, in scan order.
        assertEquals(2, list.getChildCount());
        assertEquals("Home", text(list.getChildAt(0)));

        Dialog dialog = tap(list, 1);
        assertEquals("Office", text(dialog.findViewById(R.id.textSSID1)));
        dialog.findViewById(R.id.okButton).performClick();
        // An empty password is refused with a toast, and no network is added.
        assertEquals("Please Enter Password", ShadowToast.getTextOfLatestToast());
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
        save(dialog, "abc123");
        WifiConfiguration added = wifi.getConfiguredNetworks().get(0);
        // The stored configuration wraps both the SSID and the key in double quotes.
        assertEquals("\"Office\" \"abc123\"", added.SSID + " " + added.preSharedKey);
        // A successful add starts WifiMonitorService.
        assertEquals(WifiMonitorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // a ready interstitial (even count) shows; the dialog opens once it closes
        new AdManager(activity).loadInterstitial();
        idle();
        // Clears the dialog history, so a null latest dialog proves the tap opened none while the
        // ad was showing.
        ShadowDialog.reset();
        // The counter is even after setUp, so the ready ad is shown instead of the dialog.
        assertNull(tap(list, 0));
        assertTrue(AdState.adShowing);
        idle();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Home", text(dialog.findViewById(R.id.textSSID1)));
        // Robolectric connected the first add; a failed add stays unconnected
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        shadowOf(wifi).setAddNetworkFailure();
        save(dialog, "secret");
        // Only the second save is stored, giving one row, "Home secret". The connected "Office"
        // save wrote nothing to the table.
        assertEquals("Home secret", DatabaseUtils.stringForQuery(new DatabaseHelper(app).getReadableDatabase(),
                "SELECT group_concat(WEBSITE_TITLE || ' ' || WEBSITE_URL) FROM SINGLEPRIVATE_TABLE", null));
    }

    @Test
    public void wifiOffDialogAndScanNeedingWifiOrGps() {
        // With Wi-Fi off at start, the screen asks whether to turn it on.
        wifi.setWifiEnabled(false);
        Robolectric.setupActivity(Networks_WIFI.class);
        assertEquals("Your WIFI is off, do you want to turn on WIFI?",
                text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        click(AlertDialog.BUTTON_POSITIVE);
        // The positive answer turns Wi-Fi on.
        assertTrue(wifi.isWifiEnabled());

        wifi.setWifiEnabled(false);
        Networks_WIFI activity = Robolectric.setupActivity(Networks_WIFI.class);
        click(AlertDialog.BUTTON_NEGATIVE);
        // The negative answer leaves Wi-Fi off and says so in emptxt.
        assertEquals("Wifi is Off", text(activity.findViewById(R.id.emptxt)));
        gpsOff();
        activity.findViewById(R.id.scanBtn).performClick();
        // With both Wi-Fi and GPS off, scanning is refused with a toast.
        assertEquals("Please turn ON WIFI and GPS location", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gpsPromptAndPermissionResult() {
        gpsOff();
        // With GPS off and no location permission, the screen both prompts for GPS and requests
        // the permission.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<Networks_WIFI> controller = Robolectric.buildActivity(Networks_WIFI.class).setup();
        Networks_WIFI activity = controller.get();
        click(AlertDialog.BUTTON_POSITIVE);
        // The positive answer opens the system location settings.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The request code is 1, which the results below reuse.
        assertEquals(1, asked.requestCode);
        // the permission dialog pauses and resumes the screen: that does not ask again
        controller.pause().resume();
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        // The grant values -1 (denied) and 0 (granted) each produce their toast, even with an
        // empty permission array.
        activity.onRequestPermissionsResult(1, new String[0], new int[]{-1});
        assertEquals("permission not granted", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1, new String[0], new int[]{0});
        assertEquals("permission granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monitorServiceIsForegroundTellingConnection() {
        shadowOf(wifi.getConnectionInfo()).setSSID("Home");
        // A network id other than -1 counts as connected.
        shadowOf(wifi.getConnectionInfo()).setNetworkId(2);
        WifiMonitorService service = Robolectric.buildService(WifiMonitorService.class).create().startCommand(0, 1).get();
        // The service is still in the foreground after its start command.
        assertFalse(shadowOf(service).isForegroundStopped());
        // The SSID appears with the quotes the platform adds.
        assertEquals("Connected to \"Home\"", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));
    }

    private static Activity deleteAndRestart(Activity activity, View row) {
        // Deleting finishes the screen and starts a new one instead of updating the list in place.
        row.findViewById(R.id.remove_websiteurl).performClick();
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPasswdActivity.class.getName(), restart.getComponent().getClassName());
        // Builds the restarted screen from the exact intent that was started.
        return Robolectric.buildActivity(ShowPasswdActivity.class, restart).setup().get();
    }

    @Test
    public void savedPairsListedDeletedAndEmptyTextShown() {
        // Inserts two rows in one statement; the second has an empty SSID.
        new DatabaseHelper(app).getWritableDatabase().execSQL(
                "INSERT INTO SINGLEPRIVATE_TABLE (WEBSITE_TITLE, WEBSITE_URL) VALUES (?, ?), (?, ?)",
                new Object[] {"Home", "pw1", "", "pw2"});
        Activity activity = Robolectric.setupActivity(ShowPasswdActivity.class);
        ListView list = activity.findViewById(R.id.listview_bottomweb);
        assertEquals(2, list.getChildCount());
        View hidden = list.getChildAt(1); // a network without a name
        // The nameless row shows an empty title, so the joined text starts with a space.
        assertEquals(" pw2", text(hidden.findViewById(R.id.title_websiteurl)) + " " + text(hidden.findViewById(R.id.browser_urlwebsite)));

        activity = deleteAndRestart(activity, hidden);
        list = activity.findViewById(R.id.listview_bottomweb);
        assertEquals(1, list.getChildCount());
        // After the first delete, only Home is left.
        assertEquals("Home", text(list.getChildAt(0).findViewById(R.id.title_websiteurl)));

        activity = deleteAndRestart(activity, list.getChildAt(0));
        // With no rows left, the empty text shows and the list is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.listview_bottomweb).getVisibility());
    }
}
