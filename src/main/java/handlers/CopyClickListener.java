/*
 * A click handler that copies the generator's password to the clipboard as plain text labelled
 * "Password".
 */
package handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.zennora.passwordshow.wifimaster.keyshow.PasswordGenerator;

public final class CopyClickListener implements View.OnClickListener {
    public final PasswordGenerator generator;

    public CopyClickListener(PasswordGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final void onClick(View view) {
        // The password field is read at click time, so the copy matches whatever the generator
        // holds at that moment.
        ClipboardManager clipboard = (ClipboardManager) generator.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Password", generator.password));
    }
}
