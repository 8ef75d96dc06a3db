/*
 * Reacts to a Google API client's connection state for the connected-devices screen: nothing
 * happens on connect, and a suspended connection is reopened through the activity's apiClient
 * field.
 */
package app.handlers;

import android.os.Bundle;

import com.zennora.passwordshow.wifimaster.keyshow.ConnectedDevicesActivity;

import com.google.android.gms.common.api.GoogleApiClient;

public final class DevicesConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final ConnectedDevicesActivity activity;

    public DevicesConnectionCallbacks(ConnectedDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnected(Bundle bundle) {}

    @Override
    public final void onConnectionSuspended(int cause) {
        activity.apiClient.connect();
    }
}
