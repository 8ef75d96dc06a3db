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

    public static final int DEFAULT_MODE = 0;


    public Switch symbolSwitch;
    public Switch numberSwitch;
    public Switch smallLetterSwitch;
    public Switch capitalsSwitch;
    public TextView generatedPasswordView;
    public TextView lengthText;
    public SeekBar lengthSeekBar;
    public Button generateButton, copyButton, closeButton;
    public String password = "";
    public int passwordLength;
    public AdManager bannerAdManager;
    public FrameLayout adContainer;
    public ShimmerFrameLayout shimmerBanner;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_generator);
        bannerAdManager = new AdManager(this);
        adContainer = findViewById(R.id.adView);
        shimmerBanner = findViewById(R.id.shimmer_banner_language_selection);
        bannerAdManager.loadBanner(adContainer, shimmerBanner);

        View findViewById = findViewById(R.id.capitalsSwitch);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.capitalsSwitch)");
        capitalsSwitch = (Switch) findViewById;

        View findViewById2 = findViewById(R.id.smallLetterSwitch);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.smallLetterSwitch)");
        smallLetterSwitch = (Switch) findViewById2;

        View findViewById3 = findViewById(R.id.generatedPasswordTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.generatedPasswordTextView)");
        generatedPasswordView = (TextView) findViewById3;

        View findViewById4 = findViewById(R.id.lengthText);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.lengthText)");
        lengthText = (TextView) findViewById4;

        View findViewById5 = findViewById(R.id.lengthSeekBar);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.lengthSeekBar)");
        lengthSeekBar = (SeekBar) findViewById5;

        View findViewById6 = findViewById(R.id.generatePassword);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.generatePassword)");
        generateButton = (Button) findViewById6;

        View findViewById7 = findViewById(R.id.copyPassword);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.copyPassword)");
        copyButton = (Button) findViewById7;

        View findViewById8 = findViewById(R.id.closeActivity);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.closeActivity)");
        closeButton = (Button) findViewById8;

        View findViewById9 = findViewById(R.id.symbolSwitch);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.symbolSwitch)");
        symbolSwitch = (Switch) findViewById9;

        View findViewById10 = findViewById(R.id.numberSwitch);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.numberSwitch)");
        numberSwitch = (Switch) findViewById10;

        // Each missing view ends onCreate with throw null, a NullPointerException, after Intrinsics.throwUninitializedPropertyAccessException is
        // given a label. Listeners are attached in this order: copy, seek bar, generate, close.
        if (copyButton != null) {
            final Button button = copyButton;

            button.setOnClickListener(new CopyClickListener(this));


            if (lengthSeekBar != null) {
                final SeekBar seekBar = lengthSeekBar;

                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    // Refreshes the length label on every progress change, including changes made
                    // from code.
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (lengthText != null) {
                            lengthText.setText(Intrinsics.stringPlus("Length: ", Integer.valueOf(progress)));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("seekBarl");
                        throw null;
                    }


                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }


                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
                if (generateButton != null) {
                    Button button2 = generateButton;


                    button2.setOnClickListener(new PasswordGenerateClickListener(this));

                    if (closeButton != null) {
                        Button button3 = closeButton;


                        button3.setOnClickListener(new PasswordReturnClickListener(this));
                        // Normal exit, reached only once all four listeners are attached.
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
