/*
 * Gates the app behind a terms screen on first launch. If the "terms" value in "PREFS" is still
 * "0", the terms layout is shown. Accept then works only while the checkbox is ticked, storing
 * "terms accept" and opening NewStarterActivity. Any other stored value skips straight to
 * NewStarterActivity.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {


    public SharedPreferences prefs;
    public Button accept;
    /**
     * Starts FALSE, so pressing accept before ever ticking the box shows the toast.
     */
    public Boolean checkbox = Boolean.FALSE;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        prefs = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        // A missing key reads as "0" and counts as not yet accepted; any other value, such as
        // "terms accept", skips this screen.
        String terms = prefs.getString("terms", "0");
        if (terms.equals("0")) {
            setContentView(R.layout.activity_terms);
            accept = findViewById(R.id.accept);

            CheckBox checkBox = findViewById(R.id.checkbox);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updated on every click, so unticking the box blocks accept again.
                    checkbox = ((CheckBox) v).isChecked() ? Boolean.TRUE : Boolean.FALSE;
                }
            });

            accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkbox) {
                        SharedPreferences.Editor editor = prefs.edit();
                        String writeValue = "terms accept";
                        editor.putString("terms", writeValue);
                        // After this write the next launch reads "terms accept" and takes the else
                        // branch.
                        editor.apply();
                        Intent i = new Intent(getApplicationContext(), NewStarterActivity.class);
                        startActivity(i);
                    } else {
                        Toast toast = Toast.makeText(PrivacyPolicyActivity.this, "Please accept the Terms and Conditions", Toast.LENGTH_LONG);
                        toast.show();
                    }
                }
            });
        } else {
            Intent i = new Intent(getApplicationContext(), NewStarterActivity.class);
            startActivity(i);
            // This screen has no layout here, so Back from the starter must not return to it.
            finish();
        }
    }
}
