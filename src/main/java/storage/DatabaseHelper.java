/*
 * Opens version 1 of the wifi_passwords.db SQLite database and creates its only table on first
 * open. Each row pairs an SSID with a saved password.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Saved Wi-Fi passwords: WEBSITE_TITLE holds the SSID, WEBSITE_URL the password.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "wifi_passwords.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps deleted ids from being reused. No column is unique, so the same SSID
        // can be saved more than once.
        db.execSQL("CREATE TABLE SINGLEPRIVATE_TABLE (dual_privateid INTEGER PRIMARY KEY AUTOINCREMENT, WEBSITE_URL TEXT, WEBSITE_TITLE TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
