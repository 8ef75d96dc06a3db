/*
 * Turns a font lookup result into one callback posted on the given Handler: code 0 delivers the
 * typeface, and any other code is passed on as the failure reason.
 */
package app.font;

import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

import typefaces.TypefaceLoader;

import fonts.FontResult;

public final class FontResultDispatcher {
    public final FontsContractCompat.FontRequestCallback callbackHolder;
    public final Handler handler;

    public FontResultDispatcher(TypefaceLoader.FontRequestHolder fontRequestHolder, Handler handler) {
        this.callbackHolder = fontRequestHolder;
        this.handler = handler;
    }

    public final void dispatchResult(FontResult result) {
        boolean succeeded;
        if (result.resultCode == 0) {
            succeeded = true;
        } else {
            succeeded = false;
        }
        // Posting rather than calling directly makes the callback run on the handler's thread.
        if (succeeded) {
            this.handler.post(new TypefaceResultRunnable(this.callbackHolder, result.typeface));
        } else {
            this.handler.post(new FontErrorRunnable(this.callbackHolder, result.resultCode));
        }
    }
}
