/*
 * Receiver that tests for the post-connection broadcast of an app-suggested Wi-Fi network; a
 * matching intent and any other intent both end with no action taken.
 */
package app.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

public final class WifiSuggestionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION)) {
            // no action is taken for this broadcast
        }
    }
}
