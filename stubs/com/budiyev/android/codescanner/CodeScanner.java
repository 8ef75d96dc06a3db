/* Stand-in for the code-scanner library (not served; it drives a camera device): see README. */
package com.budiyev.android.codescanner;

import android.app.Activity;
import android.view.SurfaceHolder;

/**
 * The scanner: startPreview() initialises it and starts the preview, setPreviewActive(false) stops
 * the preview, releaseResources() releases it.
 */
public final class CodeScanner {
    public final Object initializeLock = new Object();
    public final SurfaceHolder surfaceHolder;
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {}

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            setPreviewActive(false);
        }
    };
    public volatile DecodeCallback decodeCallback;
    public volatile DecoderWrapper decoderWrapper;
    public volatile boolean initialized;
    public volatile boolean previewActive;

    /**
     * The activity is ignored and no camera is opened, unlike the library, whose scanner drives
     * the device camera.
     */
    public CodeScanner(Activity activity, CodeScannerView view) {
        surfaceHolder = view.previewView.getHolder();
    }

    public void startPreview() {
        synchronized (initializeLock) {
            if (!initialized) {
                decoderWrapper = new DecoderWrapper(decodeCallback);
                initialized = true;
                surfaceHolder.addCallback(surfaceCallback);
            }
            setPreviewActive(true);
        }
    }

    /**
     * Only records the flag; no camera preview starts or stops.
     */
    public void setPreviewActive(boolean previewActive) {
        this.previewActive = previewActive;
    }

    public void releaseResources() {
        synchronized (initializeLock) {
            initialized = false;
            decoderWrapper = null;
            previewActive = false;
        }
    }
}
