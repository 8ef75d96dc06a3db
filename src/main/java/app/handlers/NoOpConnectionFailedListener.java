package app.handlers;

import api.GoogleApiClient;
import common.ConnectionResult;

/**
 * Satisfies the failure listener contract while doing nothing.
 */
public final class NoOpConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // connection failures are ignored
    }
}
