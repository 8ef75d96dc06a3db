/*
 * Sets up the password generator screen. It loads a banner ad and looks up every switch, the
 * length seek bar, the password text and three buttons, each checked for null and cast. It then
 * attaches listeners in a fixed order. The copy, generate and close actions live in the listener
 * classes, and each of them is handed this activity, whose public fields expose the views. The
 * seek bar listener here only echoes the chosen length into lengthText.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import handlers.CopyClickListener;
import app.handlers.PasswordGenerateClickListener;
import app.handlers.PasswordReturnClickListener;

import ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("ALL")
public final class PasswordGenerator extends AppCompatActivity {


    public Switch symbolSwitch;
    public Switch numberSwitch;
    public Switch smallLetterSwitch;
    public Switch capitalsSwitch;
    public TextView generatedPasswordView;
    public TextView lengthText;
    public SeekBar lengthSeekBar;
    public Button generateButton, copyButton, closeButton;
    /**
     * Starts empty; nothing in this class assigns it after that.
     */
    public String password = "";
    public int passwordLength;
    public AdManager adManager;
    public FrameLayout adContainer;
    public ShimmerFrameLayout shimmerBanner;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_generator);
        adManager = new AdManager(this);
        adContainer = findViewById(R.id.adView);
        shimmerBanner = findViewById(R.id.shimmer_banner_language_selection);
        // The banner loads first, before any view lookup can throw.
        adManager.loadBanner(adContainer, shimmerBanner);

        View capitalsView = findViewById(R.id.capitalsSwitch);
        // Throws a NullPointerException carrying this text when the layout lacks the view; each
        // lookup below is guarded the same way.
        Intrinsics.checkNotNullExpressionValue(capitalsView, "findViewById(R.id.capitalsSwitch)");
        capitalsSwitch = (Switch) capitalsView;

        View smallLetterView = findViewById(R.id.smallLetterSwitch);
        Intrinsics.checkNotNullExpressionValue(smallLetterView, "findViewById(R.id.smallLetterSwitch)");
        smallLetterSwitch = (Switch) smallLetterView;

        View passwordView = findViewById(R.id.generatedPasswordTextView);
        Intrinsics.checkNotNullExpressionValue(passwordView, "findViewById(R.id.generatedPasswordTextView)");
        generatedPasswordView = (TextView) passwordView;

        View lengthView = findViewById(R.id.lengthText);
        Intrinsics.checkNotNullExpressionValue(lengthView, "findViewById(R.id.lengthText)");
        lengthText = (TextView) lengthView;

        View lengthSeekBarView = findViewById(R.id.lengthSeekBar);
        Intrinsics.checkNotNullExpressionValue(lengthSeekBarView, "findViewById(R.id.lengthSeekBar)");
        lengthSeekBar = (SeekBar) lengthSeekBarView;

        View generateView = findViewById(R.id.generatePassword);
        Intrinsics.checkNotNullExpressionValue(generateView, "findViewById(R.id.generatePassword)");
        generateButton = (Button) generateView;

        View copyView = findViewById(R.id.copyPassword);
        Intrinsics.checkNotNullExpressionValue(copyView, "findViewById(R.id.copyPassword)");
        copyButton = (Button) copyView;

        View closeView = findViewById(R.id.closeActivity);
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(R.id.closeActivity)");
        closeButton = (Button) closeView;

        View symbolView = findViewById(R.id.symbolSwitch);
        Intrinsics.checkNotNullExpressionValue(symbolView, "findViewById(R.id.symbolSwitch)");
        symbolSwitch = (Switch) symbolView;

        View numberView = findViewById(R.id.numberSwitch);
        Intrinsics.checkNotNullExpressionValue(numberView, "findViewById(R.id.numberSwitch)");
        numberSwitch = (Switch) numberView;

        // Each missing view ends onCreate with throw null, a NullPointerException, after Intrinsics.throwUninitializedPropertyAccessException is
        // given a label. Listeners are attached in this order: copy, seek bar, generate, close.
        if (copyButton != null) {
            // CopyClickListener gets the whole activity rather than a single view.
            copyButton.setOnClickListener(new CopyClickListener(this));


            if (lengthSeekBar != null) {
                lengthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (lengthText != null) {
                            // Builds the label from the raw progress value: progress 12 shows
                            // "Length: 12".
                            lengthText.setText(Intrinsics.stringPlus("Length: ", Integer.valueOf(progress)));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("seekBarl");
                        throw null;
                    }


                    // Required by the interface; touch start and stop need no handling here.
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }


                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
                if (generateButton != null) {
                    // PasswordGenerateClickListener gets the activity, through which it can reach
                    // the switches, seek bar and output view.
                    generateButton.setOnClickListener(new PasswordGenerateClickListener(this));

                    if (closeButton != null) {
                        closeButton.setOnClickListener(new PasswordReturnClickListener(this));
                        // The normal exit, reached only after all four listeners are attached.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("finishbtn");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("genpassbtn");
                throw null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("seekBarka");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("copybtn");
            throw null;
        }
    }
}
