/* Stand-in for the code-scanner library (not served; it drives a camera device): see README. */
package a2;

import com.google.zxing.Result;

/** The running decoder of an initialised scanner. */
public final class e_2 {
    public final Decoder b;

    public e_2(c_2 callback) {
        b = new Decoder();
        b.e = callback;
    }

    public static final class Decoder {
        public volatile c_2 e;

        /** Hands one decoded frame's result to the callback; the camera's part, which no device does here. */
        public void decoded(Result result) {
            c_2 callback = e;
            if (callback != null) {
                callback.b(result);
            }
        }
    }
}
