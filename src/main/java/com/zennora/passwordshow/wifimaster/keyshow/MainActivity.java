package com.zennora.passwordshow.wifimaster.keyshow;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.z_2;

import app.wifi.MainFragment;

import com.google.android.material.navigation.NavigationView;

import e.c_2;
import e.j_2;

import g.e_2;

import java.util.ArrayList;

/**
 * Hosts MainFragment in the frame layout, wires the toolbar to the drawer toggle, and asks before
 * exiting.
 */
public class MainActivity extends j_2 {
    public DrawerLayout drawerLayout;

    public Toolbar toolbar;

    public c_2 drawerToggle;

    public static final int DEFAULT_MODE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The short-edges cutout mode exists only from API 28, hence the version guard.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }


        setContentView(R.layout.activity_main);
        final z_2 supportFragmentManager = q();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        transaction.e(R.id.framelayout, new MainFragment(), null, 2);
        transaction.d(false);
        drawerLayout = findViewById(R.id.drawer);

        toolbar = findViewById(R.id.toolBar);
        t().v(toolbar);

        drawerToggle = new c_2(this, drawerLayout, toolbar);
        // Register the toggle as a drawer listener
        if (drawerLayout.B == null) {
            drawerLayout.B = new ArrayList<>();
        }
        drawerLayout.B.add(drawerToggle);
        e_2 arrowDrawable = drawerToggle.c;
        // Recolor and invalidate only when the color differs, to avoid a needless redraw.
        int dark =getResources().getColor(R.color.black);
        if (dark != arrowDrawable.a.getColor()) {
            arrowDrawable.a.setColor(dark);
            arrowDrawable.invalidateSelf();
        }
        // 8388611 is the start gravity
        View startDrawer = drawerToggle.b.e(8388611);
        // Starts the toggle at 1.0 when a start drawer exists and DrawerLayout.n reports true for
        // it, else 0.0. A missing drawer counts as 0.0.
        drawerToggle.e((startDrawer != null ? DrawerLayout.n(startDrawer) : false) ? 1.0f : 0.0f);
        e_2 drawerArrow = drawerToggle.c;
        View drawerView = drawerToggle.b.e(8388611);
        int descriptionRes = (drawerView != null ? DrawerLayout.n(drawerView) : false) ? drawerToggle.e_4 : drawerToggle.d;
        // The flag set here limits this warning to a single log.
        if (!drawerToggle.f && !drawerToggle.a.b()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        drawerToggle.a.a(drawerArrow, descriptionRes);

        NavigationView navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(new NavigationView.a_2() {
        });

    }

    /**
     * Back always asks first. "Yes" cancels the dialog and finishes every activity in the task,
     * while "No" only closes the dialog.
     */
    @Override
    public final void onBackPressed() {
        androidx.appcompat.app.b_2.a_2 alertDialog = new androidx.appcompat.app.b_2.a_2(this);
        AlertController.b_2 params = alertDialog.a;
        params.f = "Do you want to exit?";
        params.g = "Yes";
        params.h = new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.cancel();
                        finishAffinity();
                    }
                };
        params.i = "No";
        params.j = new CancelClickListener();
        alertDialog.a().show();
    }
}
