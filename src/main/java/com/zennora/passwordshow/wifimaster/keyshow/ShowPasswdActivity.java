/*
 * Lists the saved rows of SINGLEPRIVATE_TABLE and lets the user delete them. PasswordAdapter reads
 * every row once, when it is built, and joins the first three columns into one newline-separated
 * string; getView splits that string back into the key, the URL text and the title. onStart builds
 * a fresh adapter each time the activity becomes visible, then shows either the list or the
 * empty-state text depending on the row count. A delete removes the row by its key, then starts a
 * new instance of this activity and finishes the current one so the list is read again.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import storage.DatabaseHelper;

import ads.AdManager;

import state.AdState;

import java.util.ArrayList;

public class ShowPasswdActivity extends AppCompatActivity {
    public ListView listView;
    /**
     * Static and shared by the activity and its adapter; each PasswordAdapter constructor replaces
     * it with a new helper, and the delete click uses whichever helper was assigned last.
     */
    public static DatabaseHelper dbHelper;
    public PasswordAdapter adapter;
    public TextView emptyView;

    public AdManager adManager;
    public FrameLayout adContainer;

    /**
     * Reassigned on every getView call, so these hold the views of the row bound most recently,
     * not those of any particular row.
     */
    @SuppressLint("StaticFieldLeak")
    public static TextView urlText, titleText;
    @SuppressLint("StaticFieldLeak")
    public static ImageView removeButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_password);
        emptyView = findViewById(R.id.emptyText);

        adManager = new AdManager(this);
        AdState.adCounter = 0;
        adContainer = findViewById(R.id.adView);
        ShimmerFrameLayout shimmerContainer = findViewById(R.id.shimmer_banner_language_selection);
        adManager.loadBanner(adContainer, shimmerContainer);
        dbHelper = new DatabaseHelper(this);
        listView = findViewById(R.id.listview_bottomweb);
        adapter = new PasswordAdapter(this);
        listView.setAdapter(adapter);

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Rebuilding the adapter here reloads the rows from the database, so changes made while
        // the activity was stopped appear when it starts again.
        listView = findViewById(R.id.listview_bottomweb);
        adapter = new PasswordAdapter(this);
        // When the table is empty the new adapter is not attached; the list is hidden, so an
        // adapter set earlier stays on it but is not shown.
        if (adapter.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(adapter);
        }
    }

    public final class PasswordAdapter extends BaseAdapter {
        public ArrayList<String> rows;
        public Context context;

        public PasswordAdapter(Context context) {
            this.context = context;
            ArrayList<String> rows;
            dbHelper = new DatabaseHelper(context);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // The query takes no arguments, so the selection array is empty.
            Cursor cursor = db.rawQuery("Select * from SINGLEPRIVATE_TABLE",
                    new String[]{});
            rows = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Example: a row with key 5, URL text a and title b becomes "5\na\nb". A NULL
                    // column appears as the text null, because string concatenation converts a
                    // null reference that way.
                    String value = cursor.getString(0) + "\n" + cursor.getString(1)
                            + "\n" + cursor.getString(2);
                    rows.add(value);
                }
                // The cursor is closed only if it is still open, and before the database and
                // helper below are closed.
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }

            // After this the adapter holds only the in-memory list; nothing stays open on the
            // database.
            db.close();
            this.rows = rows;
            dbHelper.close();
        }

        @Override
        public final int getCount() {
            return rows.size();
        }

        @Override
        public final Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // Positions serve as ids; the whole list is rebuilt rather than updated, so ids never
            // need to outlive one adapter.
            return position;
        }

        @SuppressLint({"InflateParams", "SetTextI18n"})
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused as it is, and only a missing one is inflated; with a
            // null parent the layout's root parameters are not applied.
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.activity_datalist_display_osman, null, false);
            }
            urlText = (TextView) convertView.findViewById(R.id.browser_urlwebsite);
            titleText = (TextView) convertView.findViewById(R.id.title_websiteurl);
            removeButton = (ImageView) convertView.findViewById(R.id.remove_websiteurl);

            // parts[0] is the row key used for deletion, parts[1] the URL text and parts[2] the
            // title. The limit -1 keeps an empty title, as a network without a name has.
            final String[] parts = rows.get(position).split("\n", -1);
            urlText.setText("" + parts[1]);
            titleText.setText("" + parts[2]);

            // Each bind sets a new listener, replacing any listener from an earlier use of this
            // recycled view, so a click deletes the key of the row shown now.
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {

                    // The adapter closed this helper after reading; getWritableDatabase opens it
                    // again, and it is closed once the row is deleted.
                    SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

                    // Deletes only rows whose dual_privateid equals parts[0]; if no row matches,
                    // nothing is deleted and the toast still appears.
                    sqLiteDatabase.delete("SINGLEPRIVATE_TABLE",
                            "dual_privateid = ?   ", new String[]{parts[0]});
                    dbHelper.close();
                    Toast.makeText(context, "Delete Sucessfully", Toast.LENGTH_SHORT).show();

                    // Starting a new instance and finishing this one rebuilds the list from the
                    // database, so the deleted row is gone.
                    Intent i = new Intent(ShowPasswdActivity.this, ShowPasswdActivity.class);
                    startActivity(i);

                    finish();
                }
            });

            return convertView;
        }
    }
}
