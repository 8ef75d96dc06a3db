/*
 * Hosts the app's home screen: a toolbar with a navigation drawer, and MainFragment placed in the
 * framelayout container. onCreate lets the window draw into display cutouts on Android 9 and
 * later, adds the fragment and links the drawer toggle to the toolbar and drawer. It also forces
 * the toggle icon to black. Pressing back does not leave at once: it opens a confirm dialog where
 * Yes closes this activity and the ones beneath it in the task, and No only closes the dialog.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.wifi.MainFragment;

import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity {
    public DrawerLayout drawerLayout;

    public Toolbar toolbar;

    public ActionBarDrawerToggle drawerToggle;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES exists only from API 28, hence the version
        // check; it lets the window extend into the cutout on the short edges.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }


        setContentView(R.layout.activity_main);
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.framelayout, new MainFragment());
        // commit() schedules the transaction, so the fragment is attached after this call returns,
        // not during it.
        transaction.commit();
        drawerLayout = findViewById(R.id.drawer);

        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);

        // The two strings describe opening and closing the drawer for accessibility; passing the
        // toolbar makes its navigation button toggle the drawer.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Register the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);
        DrawerArrowDrawable arrowDrawable = drawerToggle.getDrawerArrowDrawable();
        int dark =getResources().getColor(R.color.black);
        // The colour is only changed when it differs, and invalidateSelf makes the drawable redraw
        // with the new colour.
        if (dark != arrowDrawable.getColor()) {
            arrowDrawable.setColor(dark);
            arrowDrawable.invalidateSelf();
        }
        // Shows the arrow or the hamburger to match whether the start drawer is open.
        drawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returning false means a tapped item is not shown as selected, and no navigation
                // happens here.
                return false;
            }
        });

    }

    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.cancel();
                        // finishAffinity finishes this activity and every activity below it in the
                        // current task that has the same affinity.
                        finishAffinity();
                    }
                });
        // The No button reuses CancelClickListener, which only cancels the dialog and leaves the
        // activity open.
        builder.setNegativeButton("No", new CancelClickListener());
        builder.create().show();
    }
}
