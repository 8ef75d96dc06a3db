/*
 * A foreground service that, on each start command, makes sure its low-importance channel exists,
 * reads the current Wi-Fi connection and posts it as the foreground notification. It is
 * start-only, since binding returns null.
 */
package app.handlers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;

/**
 * Foreground service started after a network is added: its notification tells the current Wi-Fi
 * connection.
 */
public class WifiMonitorService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Creating a channel that already exists leaves it in place, so this can safely run on
        // every start.
        notificationManager.createNotificationChannel(
                new NotificationChannel("wifi_monitor", "Wi-Fi monitor", NotificationManager.IMPORTANCE_LOW));
        WifiInfo info = ((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).getConnectionInfo();
        // A network id of -1 means no current network. Otherwise the SSID is shown as the platform
        // reports it, quotes included, for example Connected to "Home".
        String text = info.getNetworkId() == -1 ? "Not connected" : "Connected to " + info.getSSID();
        Notification notification = new Notification.Builder(this, "wifi_monitor")
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle("Wi-Fi")
                .setContentText(text)
                .build();
        // The id is always 1, so every start replaces the same notification.
        startForeground(1, notification);
        // The system does not restart the service if it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
