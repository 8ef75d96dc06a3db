/*
 * Walks the terms screen. The accept button refuses with a toast until the checkbox is ticked; it
 * then stores the acceptance in the "PREFS" shared preferences and opens NewStarterActivity. A
 * second launch reads that stored value and forwards to the starter at once, without the accept
 * button ever being shown.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import com.zennora.passwordshow.wifimaster.keyshow.ads.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TermsGateTest {
    @Test
    public void launcherShowsTermsUntilAcceptedThenGoesStraightToStarter() {
        // The running application must be App, the application class the activity depends on.
        assertTrue(ApplicationProvider.getApplicationContext() instanceof App);
        PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        assertTrue(activity.findViewById(R.id.checkbox).isShown());

        activity.findViewById(R.id.accept).performClick();
        assertEquals("Please accept the Terms and Conditions", ShadowToast.getTextOfLatestToast());
        // No activity is started while the box is unticked.
        assertNull(shadowOf(activity).getNextStartedActivity());

        CheckBox checkbox = activity.findViewById(R.id.checkbox);
        // The box starts unticked, so one click ticks it.
        checkbox.performClick();
        activity.findViewById(R.id.accept).performClick();
        // Acceptance is stored under key "terms" as "terms accept"; reading the default "0" would
        // mean nothing was stored.
        assertEquals("terms accept", activity.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getString("terms", "0"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewStarterActivity.class.getName(), next.getComponent().getClassName());

        // Shared preferences last for the whole test, so this second launch sees the stored
        // acceptance.
        PrivacyPolicyActivity again = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        assertNull(again.findViewById(R.id.accept));
        assertEquals(NewStarterActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // finished, so Back from the starter leaves the app instead of showing an empty screen
        assertTrue(again.isFinishing());
    }
}
