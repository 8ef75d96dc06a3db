/*
 * Broadcast receiver whose onReceive has no body, so any broadcast delivered to it is accepted and
 * dropped.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class EmptyBroadcastReceiver extends BroadcastReceiver {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public final void onReceive(Context context, Intent intent) {}
}
