package app.handlers;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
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

/**
 * Builds a random password from the selected character classes and seek bar length, or shows an ad
 * whose callback does the generation instead.
 */
public final class PasswordGenerateClickListener implements View.OnClickListener {
    public final PasswordGenerator generator;

    public PasswordGenerateClickListener(PasswordGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final void onClick(View view) {
        PasswordGenerator passwordGenerator = generator;
        int mode = PasswordGenerator.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(passwordGenerator, "this$0");
        CompoundButton compoundButton = passwordGenerator.capitalsSwitch;
        // These nested checks reject a click with all four switches off, which also keeps the
        // class list below non-empty for nextInt.
        if (compoundButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("upperCaseLatter");
            throw null;
        }
        if (!compoundButton.isChecked()) {
            CompoundButton compoundButton2 = passwordGenerator.smallLetterSwitch;
            if (compoundButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lowerLatter");
                throw null;
            }
            if (!compoundButton2.isChecked()) {
                CompoundButton compoundButton3 = passwordGenerator.symbolSwitch;
                if (compoundButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("symbolSwich");
                    throw null;
                }
                if (!compoundButton3.isChecked()) {
                    CompoundButton compoundButton4 = passwordGenerator.numberSwitch;
                    if (compoundButton4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("switchNumbers");
                        throw null;
                    }
                    if (!compoundButton4.isChecked()) {
                        Toast.makeText(passwordGenerator.getBaseContext(), "Select at least one", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
        // Throws a null pointer exception if the banner manager is null, even though the ad state
        // is read statically.
        Intrinsics.checkNotNull(passwordGenerator.bannerAdManager);
        // an ad is shown on every other click when one is ready
        if (AdManager.isInterstitialLoaded() && AdState.adCounter % 2 == 0) {
            AdManager.interstitialAd.setFullScreenContentCallback(new PasswordGeneratorAdCallback(passwordGenerator));
            AdManager.interstitialAd.show(passwordGenerator);
            return;
        }
        AdState.adCounter = 0;
        passwordGenerator.password = "";
        ProgressBar progressBar = passwordGenerator.lengthSeekBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBarka");
            throw null;
        }
        // The seek bar progress is the length; 0 leaves the password empty.
        passwordGenerator.passwordLength = progressBar.getProgress();
        // Each selected class is equally likely for every character, whatever its size. Example:
        // with upper case and digits on, each position is a digit half the time, although there
        // are 10 digits and 26 letters.
        ArrayList arrayList = new ArrayList();
        CompoundButton compoundButton5 = passwordGenerator.capitalsSwitch;
        if (compoundButton5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("upperCaseLatter");
            throw null;
        }
        if (compoundButton5.isChecked()) {
            arrayList.add(0);
        }
        CompoundButton compoundButton6 = passwordGenerator.smallLetterSwitch;
        if (compoundButton6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lowerLatter");
            throw null;
        }
        if (compoundButton6.isChecked()) {
            arrayList.add(1);
        }
        CompoundButton compoundButton7 = passwordGenerator.numberSwitch;
        if (compoundButton7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchNumbers");
            throw null;
        }
        if (compoundButton7.isChecked()) {
            arrayList.add(2);
        }
        CompoundButton compoundButton8 = passwordGenerator.symbolSwitch;
        if (compoundButton8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbolSwich");
            throw null;
        }
        if (compoundButton8.isChecked()) {
            arrayList.add(3);
        }
        int length = passwordGenerator.passwordLength;
        if (1 <= length) {
            // Every class and character pick uses this SecureRandom.
            SecureRandom random = new SecureRandom();
            int index = 1;
            while (true) {
                // 0: upper case, 1: lower case, 2: digit, 3: symbol
                int intValue = ((Number) arrayList.get(random.nextInt(arrayList.size()))).intValue();
                if (intValue == 0) {
                    // Each new character is appended to the password built so far.
                    passwordGenerator.password = Intrinsics.stringPlus(passwordGenerator.password, Character.valueOf((char) ('A' + random.nextInt(26))));
                } else if (intValue == 1) {
                    passwordGenerator.password = Intrinsics.stringPlus(passwordGenerator.password, Character.valueOf((char) ('a' + random.nextInt(26))));
                } else if (intValue != 2) {
                    if (intValue == 3) {
                        // Eleven symbols, each equally likely.
                        List<Character> symbols = Arrays.asList('!', '@', '#', '$', '%', '&', '*', '+', '=', '-', '~');
                        passwordGenerator.password = Intrinsics.stringPlus(passwordGenerator.password, symbols.get(random.nextInt(symbols.size())));
                    }
                } else {
                    passwordGenerator.password = Intrinsics.stringPlus(passwordGenerator.password, Character.valueOf((char) ('0' + random.nextInt(10))));
                }
                // Runs exactly length times, index 1 through length. Example: length 8 gives 8
                // characters.
                if (index == length) {
                    break;
                } else {
                    index++;
                }
            }
        }
        TextView textView = passwordGenerator.generatedPasswordView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pasText");
            throw null;
        }
        textView.setText(passwordGenerator.password);
        TextView textView2 = passwordGenerator.generateButton;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("genpassbtn");
            throw null;
        }
        // After the first run the button reads Regenerate.
        textView2.setText("Regenerate");
    }
}
