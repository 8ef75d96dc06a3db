/*
 * An immutable outcome of a font request: code 0 with a typeface on success, otherwise a failure
 * code, with the typeface left null in the tests.
 */
package fonts;

import android.graphics.Typeface;

/** A font request's outcome: result code 0 and the typeface, or a failure code. */
public final class FontResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
