/*
 * Passes a failed font request's result code to the holder's font callback when run; with no
 * callback set it does nothing.
 */
package app.font;

import androidx.core.provider.FontsContractCompat;

import androidx.core.content.res.ResourcesCompat;

import typefaces.TypefaceLoader;

public final class FontErrorRunnable implements Runnable {
    public final FontsContractCompat.FontRequestCallback holder;
    public final int resultCode;

    public FontErrorRunnable(FontsContractCompat.FontRequestCallback holder, int resultCode) {
        this.holder = holder;
        this.resultCode = resultCode;
    }

    public final void run() {
        // The holder must be a TypefaceLoader.FontRequestHolder, or this cast throws.
        ResourcesCompat.FontCallback callback = ((TypefaceLoader.FontRequestHolder) this.holder).fontCallback;
        if (callback != null) {
            callback.onFontRetrievalFailed(this.resultCode);
        }
    }
}
