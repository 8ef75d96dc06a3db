/*
 * Dialog button handler that opens the system location settings screen from the given
 * Networks_WIFI activity and then closes the dialog.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.zennora.passwordshow.wifimaster.keyshow.Networks_WIFI;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final Networks_WIFI wifi;

    public LocationSettingsClickListener(Networks_WIFI wifi) {
        this.wifi = wifi;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.wifi.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        // Dismissed after the settings screen is started, so the dialog is gone when the user
        // returns.
        dialogInterface.dismiss();
    }
}
