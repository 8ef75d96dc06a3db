/*
 * Handles the outcome of a location settings check for ConnectedDevicesActivity: when Google Play
 * services reports that the user can fix the settings, it launches the resolution screen from the
 * activity; other status codes are left alone.
 */
package app.handlers;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.zennora.passwordshow.wifimaster.keyshow.ConnectedDevicesActivity;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public final class ResolutionResultCallback implements ResultCallback {
    public final ConnectedDevicesActivity activity;

    public ResolutionResultCallback(ConnectedDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        // The cast assumes the result comes from a location settings request; any other Result
        // type throws ClassCastException.
        Status status = ((LocationSettingsResult) result).getStatus();
        // The settings can be fixed by showing the resolution dialog
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // With no resolution intent, or if sending it fails, the exception is dropped and no
            // dialog appears.
            try {
                // The result comes back to the activity with its resolutionRequestCode.
                PendingIntent pendingIntent = status.getResolution();
                if (pendingIntent != null) {
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), activity.resolutionRequestCode, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
