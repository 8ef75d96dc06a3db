/*
 * Hands a decoded QR result back to the scanning activity: run shows the decoded text as a short
 * toast, stores it in the activity's scanResult field, then calls connectFromScan with that
 * activity.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import android.widget.Toast;

import androidx.annotation.NonNull;

import qrscan.QrResult;

public final class ScanResultRunnable implements Runnable {
    @NonNull
    public final QrResult scanResult;
    @NonNull
    public final QRScanningActivity.ScanCallback scanCallback;

    public ScanResultRunnable(@NonNull QRScanningActivity.ScanCallback scanCallback,
                              @NonNull QrResult scanResult) {
        this.scanCallback = scanCallback;
        this.scanResult = scanResult;
    }

    @Override
    public final void run() {
        Toast.makeText(scanCallback.activity, scanResult.text, Toast.LENGTH_SHORT).show();
        // The text is stored before connectFromScan is called, because that call takes only the
        // activity as its argument.
        scanCallback.activity.scanResult = scanResult.text;
        QRScanningActivity.connectFromScan(scanCallback.activity);
    }
}
