/*
 * Full-screen ad callback for the password screen. Showing the ad increments AdState.adCounter and
 * marks an ad as on screen; closing it, or failing to show it, clears the shared interstitial,
 * requests a new one through the generator's ad manager, and then builds the password that the
 * click deferred. Building follows the same steps as PasswordGenerateClickListener: length from
 * the seek bar, enabled classes in a list, one SecureRandom character per position, and the result
 * shown on screen.
 */
package app.handlers;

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

public final class PasswordGeneratorAdCallback extends FullScreenContentCallback {
    public final PasswordGenerator generator;

    public PasswordGeneratorAdCallback(PasswordGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdState.adShowing = false;
        // The ad that was just used is dropped before a new load is requested.
        AdManager.interstitialAd = null;
        AdManager adManager = this.generator.adManager;
        // A null ad manager throws here, before any password is built.
        Intrinsics.checkNotNull(adManager);
        adManager.loadInterstitial();
        // Reset so the new password replaces the previous one.
        this.generator.password = "";
        if (this.generator.lengthSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBarka");
            throw null;
        }
        // Progress is the character count; 0 skips the loop and shows an empty password.
        this.generator.passwordLength = this.generator.lengthSeekBar.getProgress();
        // Switch states are read when the ad ends, not when the button was clicked.
        ArrayList classes = new ArrayList();
        if (this.generator.capitalsSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("upperCaseLatter");
            throw null;
        }
        if (this.generator.capitalsSwitch.isChecked()) {
            classes.add(0);
        }
        if (this.generator.smallLetterSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lowerLatter");
            throw null;
        }
        if (this.generator.smallLetterSwitch.isChecked()) {
            classes.add(1);
        }
        if (this.generator.numberSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchNumbers");
            throw null;
        }
        if (this.generator.numberSwitch.isChecked()) {
            classes.add(2);
        }
        if (this.generator.symbolSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbolSwich");
            throw null;
        }
        if (this.generator.symbolSwitch.isChecked()) {
            classes.add(3);
        }
        int length = this.generator.passwordLength;
        if (1 <= length) {
            SecureRandom random = new SecureRandom();
            int index = 1;
            while (true) {
                // 0: upper case, 1: lower case, 2: digit, 3: symbol
                int charClass = ((Number) classes.get(random.nextInt(classes.size()))).intValue();
                if (charClass == 0) {
                    // Each new character is appended to the password built so far.
                    this.generator.password = Intrinsics.stringPlus(this.generator.password, Character.valueOf((char) ('A' + random.nextInt(26))));
                } else if (charClass == 1) {
                    this.generator.password = Intrinsics.stringPlus(this.generator.password, Character.valueOf((char) ('a' + random.nextInt(26))));
                } else if (charClass == 2) {
                    this.generator.password = Intrinsics.stringPlus(this.generator.password, Character.valueOf((char) ('0' + random.nextInt(10))));
                } else if (charClass == 3) {
                    List<Character> symbols = Arrays.asList('!', '@', '#', '$', '%', '&', '*', '+', '=', '-', '~');
                    this.generator.password = Intrinsics.stringPlus(this.generator.password, symbols.get(random.nextInt(symbols.size())));
                }
                // index counts from 1 to length, so exactly length characters are appended.
                if (index == length) {
                    break;
                }
                index++;
            }
        }
        if (this.generator.generatedPasswordView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pasText");
            throw null;
        }
        this.generator.generatedPasswordView.setText(this.generator.password);
        if (this.generator.generateButton != null) {
            this.generator.generateButton.setText("Regenerate");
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
        // PasswordGenerateClickListener's even/odd test reads this count: after one ad it is odd,
        // so the following click generates without an ad and resets it to 0.
        AdState.adCounter++;
        AdState.adShowing = true;
    }
}
