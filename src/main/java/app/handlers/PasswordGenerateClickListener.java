/*
 * Generates a random password on the PasswordGenerator screen when its button is clicked. At least
 * one of the four character-class switches must be on; then either the shared interstitial is
 * shown and PasswordGeneratorAdCallback builds the password afterwards, or it is built right away.
 * Building takes the length from the seek bar, collects the enabled classes and appends one
 * SecureRandom character per position to generator.password, which is then displayed. An
 * uninitialized view field ends the click with an exception naming the property.
 */
package app.handlers;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zennora.passwordshow.wifimaster.keyshow.PasswordGenerator;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;
import state.AdState;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PasswordGenerateClickListener implements View.OnClickListener {
    public final PasswordGenerator generator;

    public PasswordGenerateClickListener(PasswordGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final void onClick(View view) {
        // The four checks nest so the toast appears only when every switch is off; any switch that
        // is on skips straight to the ad step.
        if (generator.capitalsSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("upperCaseLatter");
            throw null;
        }
        if (!generator.capitalsSwitch.isChecked()) {
            if (generator.smallLetterSwitch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lowerLatter");
                throw null;
            }
            if (!generator.smallLetterSwitch.isChecked()) {
                if (generator.symbolSwitch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("symbolSwich");
                    throw null;
                }
                if (!generator.symbolSwitch.isChecked()) {
                    if (generator.numberSwitch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("switchNumbers");
                        throw null;
                    }
                    if (!generator.numberSwitch.isChecked()) {
                        // Returning here leaves adCounter and the previous password unchanged.
                        Toast.makeText(generator.getBaseContext(), "Select at least one", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
        // Throws a null pointer exception if the ad manager is null, even though the ad state
        // is read statically.
        Intrinsics.checkNotNull(generator.adManager);
        // an ad is shown on every other click when one is ready
        if (AdManager.isInterstitialLoaded() && AdState.adCounter % 2 == 0) {
            // The password is built later in the callback, after the ad closes or fails to show.
            AdManager.interstitialAd.setFullScreenContentCallback(new PasswordGeneratorAdCallback(generator));
            AdManager.interstitialAd.show(generator);
            return;
        }
        // Reached when no ad is ready or adCounter is odd; resetting it to 0 makes the next click
        // eligible for an ad again.
        AdState.adCounter = 0;
        // Cleared so the new password replaces the old one instead of extending it.
        generator.password = "";
        if (generator.lengthSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBarka");
            throw null;
        }
        // The seek bar progress is the character count; 0 skips the loop and shows an empty
        // password.
        generator.passwordLength = generator.lengthSeekBar.getProgress();
        // Holds the enabled class codes 0 to 3 in a fixed order; the check above guarantees at
        // least one entry.
        ArrayList classes = new ArrayList();
        if (generator.capitalsSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("upperCaseLatter");
            throw null;
        }
        if (generator.capitalsSwitch.isChecked()) {
            classes.add(0);
        }
        if (generator.smallLetterSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lowerLatter");
            throw null;
        }
        if (generator.smallLetterSwitch.isChecked()) {
            classes.add(1);
        }
        if (generator.numberSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchNumbers");
            throw null;
        }
        if (generator.numberSwitch.isChecked()) {
            classes.add(2);
        }
        if (generator.symbolSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbolSwich");
            throw null;
        }
        if (generator.symbolSwitch.isChecked()) {
            classes.add(3);
        }
        int length = generator.passwordLength;
        if (1 <= length) {
            SecureRandom random = new SecureRandom();
            int index = 1;
            while (true) {
                // 0: upper case, 1: lower case, 2: digit, 3: symbol
                int charClass = ((Number) classes.get(random.nextInt(classes.size()))).intValue();
                if (charClass == 0) {
                    // Each new character is appended to the password built so far.
                    generator.password = Intrinsics.stringPlus(generator.password, Character.valueOf((char) ('A' + random.nextInt(26))));
                } else if (charClass == 1) {
                    generator.password = Intrinsics.stringPlus(generator.password, Character.valueOf((char) ('a' + random.nextInt(26))));
                } else if (charClass != 2) {
                    if (charClass == 3) {
                        // Eleven symbols, so each has chance 1/11 once this class is drawn.
                        List<Character> symbols = Arrays.asList('!', '@', '#', '$', '%', '&', '*', '+', '=', '-', '~');
                        generator.password = Intrinsics.stringPlus(generator.password, symbols.get(random.nextInt(symbols.size())));
                    }
                } else {
                    generator.password = Intrinsics.stringPlus(generator.password, Character.valueOf((char) ('0' + random.nextInt(10))));
                }
                // With length 3, characters are appended at index 1, 2 and 3, then the loop stops.
                if (index == length) {
                    break;
                } else {
                    index++;
                }
            }
        }
        if (generator.generatedPasswordView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pasText");
            throw null;
        }
        generator.generatedPasswordView.setText(generator.password);
        if (generator.generateButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("genpassbtn");
            throw null;
        }
        generator.generateButton.setText("Regenerate");
    }
}
