/* Stand-in for the code-scanner library (not served; it drives a camera device): see README. */
package a2;

import com.google.zxing.Result;

/** Told each decoded code. */
public interface c_2 {
    void b(Result result);
}
