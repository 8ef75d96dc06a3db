package app.handlers;

import android.content.Intent;
import android.view.View;

import com.zennora.passwordshow.wifimaster.keyshow.PasswordGenerator;

public final class PasswordReturnClickListener implements View.OnClickListener {
    public final PasswordGenerator generator;

    public PasswordReturnClickListener(PasswordGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final void onClick(View view) {
        // A result is set only when the screen was started for one; otherwise it just finishes.
        if (generator.getCallingActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("Password Generated", generator.password);
            // The caller must read the extra key "Password Generated". The password may be empty
            // if none was generated.
            generator.setResult(PasswordGenerator.RESULT_OK, intent);
        }
        generator.finish();
    }
}
