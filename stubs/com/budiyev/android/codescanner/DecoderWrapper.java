/* Stand-in for the code-scanner library (not served; it drives a camera device): see README. */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/** The running decoder of an initialised scanner. */
public final class DecoderWrapper {
    public final Decoder decoder;

    /**
     * Wraps only the decoder; the library's wrapper also holds the camera.
     */
    public DecoderWrapper(DecodeCallback callback) {
        decoder = new Decoder();
        decoder.callback = callback;
    }

    public static final class Decoder {
        public volatile DecodeCallback callback;

        /** Hands one decoded frame's result to the callback; the camera's part, which no device does here. */
        public void decoded(Result result) {
            DecodeCallback decodeCallback = callback;
            if (decodeCallback != null) {
                decodeCallback.onDecoded(result);
            }
        }
    }
}
