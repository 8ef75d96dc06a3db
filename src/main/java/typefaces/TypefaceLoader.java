/*
 * Wraps a ResourcesCompat font callback in a font-request callback so that a request's result can
 * reach it. The wrapped callback may be null, and LibraryPiecesTest shows that results are then
 * dropped.
 */
package typefaces;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

public final class TypefaceLoader {
    /** Holds the callback that a font request's result is handed to. */
    public static final class FontRequestHolder extends FontsContractCompat.FontRequestCallback {
        public final ResourcesCompat.FontCallback fontCallback;

        public FontRequestHolder(ResourcesCompat.FontCallback fontCallback) {
            this.fontCallback = fontCallback;
        }
    }
}
