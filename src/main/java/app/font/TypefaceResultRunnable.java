package app.font;

import android.graphics.Typeface;

import androidx.lifecycle.k0_2;

import resources.FontResources;

import typefaces.TypefaceLoader;

public final class TypefaceResultRunnable implements Runnable {
    public final k0_2 holder;
    public final Typeface typeface;

    public TypefaceResultRunnable(k0_2 holder, Typeface typeface) {
        this.holder = holder;
        this.typeface = typeface;
    }

    public final void run() {
        // The cast holds for instances posted by FontResultDispatcher, whose holder is a
        // FontRequestHolder. With no callback, the typeface is dropped.
        FontResources.FontCallback callback = ((TypefaceLoader.FontRequestHolder) this.holder).fontCallback;
        if (callback != null) {
            callback.onTypefaceLoaded(this.typeface);
        }
    }
}
