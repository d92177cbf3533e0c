/*
 * Shows one guest: a toolbar titled with the guest's name over a MapAsViewFragment, with menu
 * actions to add a geofence or dial the guest. The guest id from the launching intent is kept for
 * both actions.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.api.LocalDataSync;
import com.lorvirio.spacetime.model.GuestUpdate;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.ui.fragments.MapAsViewFragment;

public class GuestActivity extends AppCompatActivity
{

    /**
     * Null when the launching intent lacks the extra_guest_id extra.
     */
    private String guestId;
    private Toolbar toolbar;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest);
        String guestName = getIntent().getStringExtra("extra_guest_name");
        guestId = getIntent().getStringExtra("extra_guest_id");

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle(guestName);
        setSupportActionBar(toolbar);
            // The status bar color call is only available from Lollipop, so older devices keep the
            // theme's bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_primary_color_green_dark));
            }
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new GuestBackListener(this));


        // Create the guest fragment.
        MapAsViewFragment mapAsViewFragment = new MapAsViewFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.guest_activity_container, mapAsViewFragment);
        transaction.commit();
    }

    @Override
    protected void onPause()
    {
        // Sets the static SessionManager.skipNextUpdatesFetch flag on every pause, before the superclass
        // handles the pause.
        SessionManager.skipNextUpdatesFetch = true;
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_guest, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();


        if (id == R.id.action_add_geofence)
        {
            Intent intent = new Intent(this, GeoFenceActivity.class);
            // Only the guest id is passed, without extra_lat or extra_long, so GeoFenceActivity
            // creates its fragment with false.
            intent.putExtra("extra_guest_id", guestId);
            startActivity(intent);
            // Called right after startActivity so the new screen slides in from below while this
            // one stays.
            overridePendingTransition(R.anim.activity_slide_in_up, R.anim.stay);
        }

        if (id == R.id.action_make_call)
        {
            // The phone number comes from locally stored guest data looked up by id; when none is
            // found a toast is shown instead.
            final GuestUpdate guestUpdate = LocalDataSync.findGuestUpdateByGuestId(getApplicationContext(), guestId);
            if (guestUpdate != null)
            {
                String guestMobile = guestUpdate.getGuestMobile();
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed and the user places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + guestMobile));
                startActivity(intent);
            }
            else
            {
                Toast.makeText(this, "Phone number unavailable", Toast.LENGTH_SHORT).show();
            }
        }
        // The two checks are separate ifs and neither returns early, so every selection ends with
        // the superclass result.
        return super.onOptionsItemSelected(item);
    }

}
