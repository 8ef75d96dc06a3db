/*
 * Connection-failure listener for a Google API client whose handler takes no action on the
 * ConnectionResult.
 */
package app.handlers;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class NoOpConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // connection failures are ignored
    }
}
