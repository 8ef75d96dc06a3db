/* Stand-in for the code-scanner library (not served; it drives a camera device): see README. */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/** Told each decoded code. */
public interface DecodeCallback {
    void onDecoded(Result result);
}
