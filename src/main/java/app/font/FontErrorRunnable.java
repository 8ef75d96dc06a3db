package app.font;

import androidx.lifecycle.k0_2;

import resources.FontResources;

import typefaces.TypefaceLoader;

public final class FontErrorRunnable implements Runnable {
    public final k0_2 holder;
    public final int resultCode;

    public FontErrorRunnable(k0_2 holder, int resultCode) {
        this.holder = holder;
        this.resultCode = resultCode;
    }

    public final void run() {
        // Same cast as TypefaceResultRunnable. With no callback, the failure code is dropped.
        FontResources.FontCallback callback = ((TypefaceLoader.FontRequestHolder) this.holder).fontCallback;
        if (callback != null) {
            callback.onLoadFailed(this.resultCode);
        }
    }
}
