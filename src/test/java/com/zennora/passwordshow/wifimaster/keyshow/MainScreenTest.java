/*
 * Robolectric tests of the main screen: its hosted fragment, toolbar and drawer toggle, the exit
 * confirmation, where each home tile leads, camera permission handling, and the interstitial shown
 * before a tile's screen. The ad test relies on the static AdState and AdManager state shared by
 * all screens. The other tests expect each tile to open its screen at once.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ads.AdManager;
import app.wifi.MainFragment;
import state.AdState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The main screen and its home tiles. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends NoAdYetTest {
    @Test
    public void hostsTheHomeTilesUnderTheToolbarAndAsksBeforeExiting() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The home tiles live in MainFragment inside R.id.framelayout.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout) instanceof MainFragment);
        assertSame(activity.toolbar, activity.findViewById(R.id.toolBar));
        assertEquals("Wi-Fi Tools", activity.getSupportActionBar().getTitle().toString());
        // The drawer toggle's arrow drawable serves as the toolbar's navigation icon and is tinted
        // black.
        assertSame(activity.drawerToggle.getDrawerArrowDrawable(), activity.toolbar.getNavigationIcon());
        assertEquals(Color.BLACK, activity.drawerToggle.getDrawerArrowDrawable().getColor());

        // Back does not finish the screen directly; it first asks for confirmation.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Running the looper lets the dialog's dismissal complete before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative answer keeps the screen open.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive answer finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tilesOpenTheirScreensAndCameraIsAskedAgainAfterADenial() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        // The camera permission is requested as soon as the screen is set up.
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        // tiles[i] must open screens[i], because the two arrays are paired by index.
        int[] tiles = {R.id.rateView, R.id.show, R.id.wifiinfo, R.id.list, R.id.pasgenerator, R.id.qr};
        Class<?>[] screens = {ConnectedDevicesActivity.class, ShowPasswdActivity.class, Information_WIFI_Activity.class,
                Networks_WIFI.class, PasswordGenerator.class, QRScanningActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.hot).performClick();
        Intent tether = shadow.getNextStartedActivity();
        // The hotspot tile opens the system tether settings with FLAG_ACTIVITY_NEW_TASK set.
        assertEquals("com.android.settings.TetherSettings", tether.getComponent().getClassName());
        assertTrue((tether.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The system's answer goes to the activity, which hands it to the fragment that asked.
        String[] camera = {Manifest.permission.CAMERA};
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // A denial while the system would still show a rationale leads to a new request.
        activity.onRequestPermissionsResult(asked.requestCode, camera, new int[] {PackageManager.PERMISSION_DENIED});
        ShadowActivity.PermissionsRequest again = shadow.getLastRequestedPermission();
        assertNotSame(asked, again);
        assertEquals(Manifest.permission.CAMERA, again.requestedPermissions[0]);
        // A grant makes no further request, so the last request is still the same object.
        activity.onRequestPermissionsResult(again.requestCode, camera, new int[] {PackageManager.PERMISSION_GRANTED});
        assertSame(again, shadow.getLastRequestedPermission());
        // "Don't ask again": the system denies at once, so asking again would loop
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        activity.getSupportFragmentManager().findFragmentById(R.id.framelayout)
                .onRequestPermissionsResult(100, camera, new int[] {PackageManager.PERMISSION_DENIED});
        assertSame(again, shadow.getLastRequestedPermission());
    }

    @Test
    public void withAReadyAdATileShowsItFirstAndOpensItsScreenOnceItCloses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        new AdManager(activity).loadInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        // Clears the starts made during setup, so the next check sees only the tile's start.
        shadow.clearNextStartedActivities();

        activity.findViewById(R.id.show).performClick();
        // An ad is ready and the counter was even (0), so the ad shows first, the counter goes to
        // 1 and no screen starts yet.
        assertTrue(AdState.adShowing);
        assertEquals(1, AdState.adCounter);
        assertNull(shadow.getNextStartedActivity());
        // Running the looper closes the ad. Only then does the tile's screen start, and a fresh
        // interstitial is loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdState.adShowing);
        assertEquals(ShowPasswdActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(AdManager.isInterstitialLoaded());

        activity.findViewById(R.id.list).performClick();
        // With the counter odd, the tile opens its screen at once without an ad, and the counter
        // reads 0 afterward.
        assertEquals(0, AdState.adCounter);
        assertEquals(Networks_WIFI.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
