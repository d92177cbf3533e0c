/*
 * Shows a map screen. onCreate sets the layout, makes the toolbar the action bar with a back icon
 * handled by MapViewBackListener, and puts a HostsMapFragment in the map container. finish plays a
 * slide-out-to-bottom exit, and each pause sets SessionManager's static skip flag.
 */
package com.lorvirio.spacetime.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.ui.fragments.HostsMapFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

public class MapViewActivity extends AppCompatActivity {
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map_view);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("Mapview");
        setSupportActionBar(toolbar);

        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_primary_color_green_dark));
        }

        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new MapViewBackListener(this));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container, including one restored after
        // recreation, so only the new map fragment is shown.
        transaction.replace(R.id.mapview_container, new HostsMapFragment());
        transaction.commit();

    }

    @Override
    public void finish() {
        super.finish();
        // This must run after super.finish so the close uses these animations: the screen below
        // stays put while this one slides out downward.
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_out_bottom);
    }

    @Override
    protected void onPause() {
        // The flag is set before super.onPause on every pause, including when the activity is
        // finishing.
        SessionManager.skipNextUpdatesFetch = true;
        super.onPause();
    }
}
