/*
 * Drives the PasswordGenerator activity under Robolectric through its public widgets and fields:
 * generating from the chosen character classes, generating behind a ready interstitial, and
 * copying or returning the result. Each test builds a fresh activity and reads the outcome from
 * the activity's password field, its views, and Robolectric shadows of the clipboard, toasts and
 * result intent. The inherited reset gives every test the same starting ad counter and showing
 * flag. The ad test has to idle the main looper twice: once for the ad to load and once for it to
 * close.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import ads.AdManager;
import state.AdState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordGeneratorTest extends NoAdYetTest {
    @Test
    public void generatesAPasswordOfTheChosenLengthFromTheChosenClasses() {
        PasswordGenerator generator = Robolectric.setupActivity(PasswordGenerator.class);
        // The label is expected to follow the bar's progress, here 20, without any further step.
        generator.lengthSeekBar.setProgress(20);
        assertEquals("Length: 20", generator.lengthText.getText().toString());

        generator.capitalsSwitch.setChecked(false);
        generator.smallLetterSwitch.setChecked(false);
        generator.numberSwitch.setChecked(true);
        generator.symbolSwitch.setChecked(false);
        generator.generateButton.performClick();
        // Only numbers are switched on and the length is 20, so every character must be a digit.
        // The password itself is the failure message, so a mismatch shows what came out.
        assertTrue(generator.password, generator.password.matches("[0-9]{20}"));
        assertEquals(generator.password, generator.generatedPasswordView.getText().toString());
        // After the first generation the button text changes.
        assertEquals("Regenerate", generator.generateButton.getText().toString());

        generator.capitalsSwitch.setChecked(true);
        generator.numberSwitch.setChecked(false);
        generator.symbolSwitch.setChecked(true);
        generator.generateButton.performClick();
        // Capitals plus symbols must give only characters from this class. The '-' sits last so
        // the regex reads it literally rather than as a range.
        assertTrue(generator.password, generator.password.matches("[A-Z!@#$%&*+=~-]{20}"));

        // Small letters were turned off earlier and numbers just above, so now every switch is
        // off. The click must only toast and leave the previous password untouched.
        generator.capitalsSwitch.setChecked(false);
        generator.symbolSwitch.setChecked(false);
        String before = generator.password;
        generator.generateButton.performClick();
        assertEquals("Select at least one", ShadowToast.getTextOfLatestToast());
        assertEquals(before, generator.password);
    }

    @Test
    public void withAReadyAdThePasswordIsGeneratedOnceTheAdCloses() {
        PasswordGenerator generator = Robolectric.setupActivity(PasswordGenerator.class);
        // The load is requested by hand and the looper idled, so the ad is ready before the click.
        generator.adManager.loadInterstitial();
        shadowOf(Looper.getMainLooper()).idle();

        generator.generateButton.performClick();
        assertTrue(AdState.adShowing);
        // With an ad ready, the click shows the ad first: the showing flag is set and no password
        // exists yet.
        assertEquals("", generator.password);
        // Idling lets the ad close. Only then is the password generated, at the seek bar's current
        // length.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(generator.lengthSeekBar.getProgress(), generator.password.length());
        assertEquals("Regenerate", generator.generateButton.getText().toString());
        // The counter, reset to 0, reads 1 after this one click.
        assertEquals(1, AdState.adCounter);
    }

    @Test
    public void copyPutsThePasswordOnTheClipboardAndCloseHandsItToTheCaller() {
        PasswordGenerator generator = Robolectric.buildActivity(PasswordGenerator.class).setup().get();
        generator.generateButton.performClick();
        generator.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) generator.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must hold exactly the generated password.
        assertEquals(generator.password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Without a calling activity, close only finishes and sets no result intent.
        generator.closeButton.performClick();
        assertTrue(generator.isFinishing());
        assertNull(shadowOf(generator).getResultIntent());

        PasswordGenerator forResult = Robolectric.setupActivity(PasswordGenerator.class);
        // Registering a calling activity makes this one look started for a result, and close then
        // returns the password.
        shadowOf(forResult).setCallingActivity(new ComponentName(forResult, MainActivity.class));
        forResult.generateButton.performClick();
        forResult.closeButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(forResult).getResultCode());
        // The password travels under the extra key "Password Generated", so callers must read that
        // exact key.
        assertEquals(forResult.password, shadowOf(forResult).getResultIntent().getStringExtra("Password Generated"));
        assertTrue(forResult.isFinishing());
    }
}
