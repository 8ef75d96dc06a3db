/*
 * Delivers a loaded typeface to the holder's font callback when run, as FontResultDispatcher posts
 * it for result code 0; with no callback set the typeface is dropped.
 */
package app.font;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import androidx.core.content.res.ResourcesCompat;

import typefaces.TypefaceLoader;

public final class TypefaceResultRunnable implements Runnable {
    public final FontsContractCompat.FontRequestCallback holder;
    public final Typeface typeface;

    public TypefaceResultRunnable(FontsContractCompat.FontRequestCallback holder, Typeface typeface) {
        this.holder = holder;
        this.typeface = typeface;
    }

    public final void run() {
        // The cast throws unless the holder is a TypefaceLoader.FontRequestHolder.
        ResourcesCompat.FontCallback callback = ((TypefaceLoader.FontRequestHolder) this.holder).fontCallback;
        if (callback != null) {
            callback.onFontRetrieved(this.typeface);
        }
    }
}
