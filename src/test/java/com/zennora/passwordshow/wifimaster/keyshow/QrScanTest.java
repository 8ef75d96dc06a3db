/*
 * Checks how QRScanningActivity handles decoded QR text. A Wi-Fi code is shown, turned into a
 * network suggestion with its SSID and passphrase, toasted as connected, and then ends the
 * activity. Any other text is only shown. Decoding is triggered by calling the scanner's decoder
 * callback directly with a ZXing Result, so no camera is involved. The ScanResultRunnable path is
 * tested on its own, and assertConnected holds the shared checks on the first suggestion, the
 * latest toast and finishing.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.widget.TextView;

import app.handlers.WifiSuggestionReceiver;
import com.google.zxing.Result;
import qrscan.QrResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    /**
     * This Wi-Fi QR payload carries S, T and P fields; assertConnected expects S back as the SSID
     * and P as the passphrase.
     */
    private static final String CODE = "WIFI:S:Home;T:WPA;P:abc123;;";

    @Test
    public void decodedWifiCodeIsSuggestedAndScannerFollowsLifecycle() {
        QRScanningActivity.suggestionReceiver = null; // registered once a process; Robolectric keeps statics between tests
        ActivityController<QRScanningActivity> c = Robolectric.buildActivity(QRScanningActivity.class).setup();
        QRScanningActivity activity = c.get();
        // After setup the scanner must be both initialised and previewing.
        assertTrue(activity.codeScanner.initialized && activity.codeScanner.previewActive);

        // This Result carries only text; its raw bytes, result points and format are null, so the
        // test holds only if the handler reads the text alone.
        activity.codeScanner.decoderWrapper.decoder.decoded(new Result(CODE, null, null, null));
        assertEquals("Scan Results: " + CODE, activity.<TextView>findViewById(R.id.result).getText().toString());
        assertConnected(activity);
        // A WifiSuggestionReceiver must be among the receivers registered in the process once a
        // Wi-Fi code has been handled.
        assertTrue(shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof WifiSuggestionReceiver));

        // Pausing must release the scanner, leaving it neither initialised nor previewing.
        c.pause();
        assertFalse(activity.codeScanner.initialized || activity.codeScanner.previewActive);
        // A tap on the scanner view starts the scanner again, even after the pause.
        activity.findViewById(R.id.scanner_view).performClick();
        assertTrue(activity.codeScanner.initialized && activity.codeScanner.previewActive);
    }

    @Test
    public void scanResultRunnableStoresTextAndConnects() {
        QRScanningActivity activity = Robolectric.setupActivity(QRScanningActivity.class);
        // Runs the callback path directly: ScanCallback wraps the activity and QrResult carries
        // the text.
        new ScanResultRunnable(new QRScanningActivity.ScanCallback(activity), new QrResult(CODE)).run();
        assertEquals(CODE, activity.scanResult);
        // The text is toasted before connecting, and connecting toasts again afterwards.
        // showedToast therefore searches all toasts, whereas getTextOfLatestToast would see only
        // the last one.
        assertTrue(ShadowToast.showedToast(CODE));
        assertConnected(activity);
    }

    @Test
    public void fieldsAreFoundByTheirKeysAndOtherCodesOnlyShowTheirText() {
        QRScanningActivity activity = Robolectric.setupActivity(QRScanningActivity.class);
        // A URL is not a Wi-Fi code, so no suggestion is added and the activity stays open.
        activity.codeScanner.decoderWrapper.decoder.decoded(new Result("https://example.com/", null, null, null));
        assertEquals("Scan Results: https://example.com/", activity.<TextView>findViewById(R.id.result).getText().toString());
        assertTrue(activity.getSystemService(WifiManager.class).getNetworkSuggestions().isEmpty());
        assertFalse(activity.isFinishing());

        // The same fields appear in a different order, so the parser must find them by key, not by
        // position.
        activity.codeScanner.decoderWrapper.decoder.decoded(new Result("WIFI:T:WPA;P:abc123;S:Home;;", null, null, null));
        assertConnected(activity);
    }

    private static void assertConnected(QRScanningActivity activity) {
        // Reads suggestion 0 from the application's WifiManager. In the third test this is the
        // only suggestion, because the URL added none.
        WifiNetworkSuggestion s = activity.getApplicationContext().getSystemService(WifiManager.class)
                .getNetworkSuggestions().get(0);
        assertEquals("Home", s.getSsid());
        assertEquals("abc123", s.getPassphrase());
        assertEquals("Wifi Connected Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
