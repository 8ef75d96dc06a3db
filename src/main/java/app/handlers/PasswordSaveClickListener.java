/*
 * Handles the save button of a Wi-Fi password dialog. With a non-empty password it closes the
 * dialog, shows a non-cancelable progress dialog, and in an AsyncTask background step adds a WPA
 * network for the dialog's title and starts WifiMonitorService. Back on the UI thread it may store
 * the title and password in the local database, then shows a toast and closes the dialogs.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.zennora.passwordshow.wifimaster.keyshow.Networks_WIFI;

public final class PasswordSaveClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String title;
    public final Networks_WIFI wifi;

    public PasswordSaveClickListener(Networks_WIFI wifi, String title, Dialog dialog) {
        this.wifi = wifi;
        this.title = title;
        this.dialog = dialog;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public final void onClick(View view) {
        // An empty field only shows a toast, and the dialog stays open for another try.
        if (wifi.passwordInput.getText().toString().isEmpty()) {
            Toast.makeText(wifi, "Please Enter Password", Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(wifi);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("We are Checking your wifi connection!");
        progressDialog.setCancelable(false);
        // Read before the dialog closes and captured by the task, which runs after onClick
        // returns.
        String password = wifi.passwordInput.getText().toString();
        dialog.dismiss();
        new AsyncTask<Void, Void, Void>() {
            @Override
            public final void onPreExecute() {
                super.onPreExecute();
                progressDialog.show();
            }

            @Override
            public final Void doInBackground(Void... params) {
                // The one place the network is added.
                Networks_WIFI.addWpaNetwork(wifi, password, title);
                try {
                    // A short pause between adding the network and starting the service; if the
                    // sleep is interrupted, the service is not started.
                    Thread.sleep(100);
                    wifi.startForegroundService(new Intent(wifi, WifiMonitorService.class));
                    return null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public final void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // The WifiManager comes from the application context and is also kept in
                // wifi.wifiHelper for the activity.
                WifiManager wifiManager = (WifiManager) wifi.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                wifi.wifiHelper = wifiManager;
                // the password is stored only when no network is connected
                if (wifiManager.getConnectionInfo().getNetworkId() == -1) {
                    SQLiteDatabase writableDatabase = wifi.dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("WEBSITE_TITLE", title);
                    contentValues.put("WEBSITE_URL", password);
                    writableDatabase.insertOrThrow("SINGLEPRIVATE_TABLE", null, contentValues);
                    writableDatabase.close();
                }
                // Shown whether or not a row was written.
                Toast.makeText(wifi, "Password saved", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                dialog.dismiss();
            }
        }.execute(new Void[0]);
    }
}
