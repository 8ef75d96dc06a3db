package app.handlers;

import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import adsdk.FullScreenContentCallback;

import com.zennora.passwordshow.wifimaster.keyshow.PasswordGenerator;

import ads.AdManager;
import adsdk.AdError;
import kotlin.jvm.internal.Intrinsics;
import state.AdState;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Generates the password after the interstitial closes, repeating the click listener's steps, so
 * changes to one belong in both.
 */
public final class PasswordGeneratorAdCallback extends FullScreenContentCallback {
    public final PasswordGenerator generator;

    public PasswordGeneratorAdCallback(PasswordGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdState.adShowing = false;
        // The shown ad is cleared before a new one is requested.
        AdManager.interstitialAd = null;
        AdManager adManager = this.generator.bannerAdManager;
        // A null banner manager throws here, before any password is built.
        Intrinsics.checkNotNull(adManager);
        adManager.loadInterstitial();
        // Relies on the click listener having rejected all switches off; an empty class list would
        // make nextInt throw.
        this.generator.password = "";
        ProgressBar progressBar = this.generator.lengthSeekBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBarka");
            throw null;
        }
        this.generator.passwordLength = progressBar.getProgress();
        // Class codes in the same order as the click listener: 0 upper, 1 lower, 2 digit, 3
        // symbol.
        ArrayList arrayList = new ArrayList();
        CompoundButton compoundButton = this.generator.capitalsSwitch;
        if (compoundButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("upperCaseLatter");
            throw null;
        }
        if (compoundButton.isChecked()) {
            arrayList.add(0);
        }
        CompoundButton compoundButton2 = this.generator.smallLetterSwitch;
        if (compoundButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lowerLatter");
            throw null;
        }
        if (compoundButton2.isChecked()) {
            arrayList.add(1);
        }
        CompoundButton compoundButton3 = this.generator.numberSwitch;
        if (compoundButton3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchNumbers");
            throw null;
        }
        if (compoundButton3.isChecked()) {
            arrayList.add(2);
        }
        CompoundButton compoundButton4 = this.generator.symbolSwitch;
        if (compoundButton4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbolSwich");
            throw null;
        }
        if (compoundButton4.isChecked()) {
            arrayList.add(3);
        }
        int length = this.generator.passwordLength;
        // Length 0 leaves the password empty and skips the loop.
        if (1 <= length) {
            SecureRandom random = new SecureRandom();
            int index = 1;
            while (true) {
                // 0: upper case, 1: lower case, 2: digit, 3: symbol
                int intValue = ((Number) arrayList.get(random.nextInt(arrayList.size()))).intValue();
                if (intValue == 0) {
                    PasswordGenerator passwordGenerator = this.generator;
                    // Each new character is appended to the password built so far.
                    passwordGenerator.password = Intrinsics.stringPlus(passwordGenerator.password, Character.valueOf((char) ('A' + random.nextInt(26))));
                } else if (intValue == 1) {
                    PasswordGenerator passwordGenerator2 = this.generator;
                    passwordGenerator2.password = Intrinsics.stringPlus(passwordGenerator2.password, Character.valueOf((char) ('a' + random.nextInt(26))));
                } else if (intValue == 2) {
                    PasswordGenerator passwordGenerator3 = this.generator;
                    passwordGenerator3.password = Intrinsics.stringPlus(passwordGenerator3.password, Character.valueOf((char) ('0' + random.nextInt(10))));
                } else if (intValue == 3) {
                    PasswordGenerator passwordGenerator4 = this.generator;
                    List<Character> symbols = Arrays.asList('!', '@', '#', '$', '%', '&', '*', '+', '=', '-', '~');
                    passwordGenerator4.password = Intrinsics.stringPlus(passwordGenerator4.password, symbols.get(random.nextInt(symbols.size())));
                }
                // Runs exactly length times. Example: length 12 gives 12 characters.
                if (index == length) {
                    break;
                }
                index++;
            }
        }
        TextView textView = this.generator.generatedPasswordView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pasText");
            throw null;
        }
        textView.setText(this.generator.password);
        TextView textView2 = this.generator.generateButton;
        if (textView2 != null) {
            textView2.setText("Regenerate");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("genpassbtn");
            throw null;
        }
    }

    @Override
    public final void onAdImpression() {}

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // As if it had closed: the next ad is requested and the password is generated.
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdClicked() {}

    @Override
    public final void onAdShowedFullScreenContent() {
        // The counter becomes odd, so the next click generates directly and resets it to 0.
        AdState.adCounter++;
        AdState.adShowing = true;
    }
}
