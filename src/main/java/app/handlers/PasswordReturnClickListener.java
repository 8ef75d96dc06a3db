package app.handlers;

import android.content.Intent;
import android.view.View;

import com.zennora.passwordshow.wifimaster.keyshow.PasswordGenerator;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordReturnClickListener implements View.OnClickListener {
    public final PasswordGenerator generator;

    public PasswordReturnClickListener(PasswordGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final void onClick(View view) {
        PasswordGenerator passwordGenerator = generator;
        int mode = PasswordGenerator.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(passwordGenerator, "this$0");
        // A result is set only when the screen was started for one; otherwise it just finishes.
        if (passwordGenerator.getCallingActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("Password Generated", passwordGenerator.password);
            // The caller must read the extra key "Password Generated". The password may be empty
            // if none was generated.
            passwordGenerator.setResult(PasswordGenerator.RESULT_OK, intent);
        }
        passwordGenerator.finish();
    }
}
