/* Stand-in for the code-scanner library (not served; it drives a camera device): see README. */
package com.budiyev.android.codescanner;

import android.app.Activity;
import android.view.SurfaceHolder;

import a2.c_2;
import a2.e_2;

/** The scanner: f() initialises it and starts the preview, h(false) stops the preview, b() releases it. */
public final class a_2 {
    public final Object a = new Object();
    public final SurfaceHolder e;
    public final SurfaceHolder.Callback f = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {}

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            h(false);
        }
    };
    public volatile c_2 q;
    public volatile e_2 r;
    public volatile boolean t;
    public volatile boolean z;

    public a_2(Activity activity, CodeScannerView view) {
        e = view.previewView.getHolder();
    }

    public void f() {
        synchronized (a) {
            if (!t) {
                r = new e_2(q);
                t = true;
                e.addCallback(f);
            }
            h(true);
        }
    }

    public void h(boolean previewActive) {
        z = previewActive;
    }

    public void b() {
        synchronized (a) {
            t = false;
            r = null;
            z = false;
        }
    }
}
