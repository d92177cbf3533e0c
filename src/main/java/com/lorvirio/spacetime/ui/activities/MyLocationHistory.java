/*
 * Shows the signed-in user's own location history on a map. onCreate reads the current username
 * from SessionManager and writes it into this activity's intent as extra_guest_id. Only then does
 * it attach a MapAsViewFragment, so the id is in place before the fragment is added. The toolbar
 * has a back icon and the same menu as the no-privilege home screen, and pausing sets
 * SessionManager's static skip flag.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.ui.fragments.MapAsViewFragment;
import android.support.v4.content.ContextCompat;

public class MyLocationHistory extends LocationAwareAbstractActivity {
    private String guestId;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_location_history);

        // This is always the logged-in user; any extra_guest_id passed by the launching intent is
        // overwritten below.
        guestId = SessionManager.getInstance(this).getUsername();

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("My Location history");
        setSupportActionBar(toolbar);

        // The status bar colour can only be set from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_primary_color_green_dark));
        }

        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        // The id is written into this activity's own intent before the fragment transaction, so
        // anything reading the intent afterwards sees it.
        getIntent().putExtra("extra_guest_id", guestId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.my_location_history, new MapAsViewFragment());
        transaction.commit();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.menu_home_no_privilege, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // Stays true, meaning handled, for logout and history; for every other item the superclass
        // decides the result.
        boolean retValue = true;
        if (id == R.id.action_profile_logout) {
            SessionManager sessionManager = SessionManager.getInstance(this);
            sessionManager.logout(true);
            Intent mobileNumberIntent = new Intent(this, MobileNumberActivity.class);
            // NEW_TASK with CLEAR_TASK makes the number screen the only activity in a fresh task,
            // so Back cannot return here after logout.
            mobileNumberIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mobileNumberIntent);
            finish();
        } else if (id == R.id.action_my_location_history) {
            // Opens another instance of this screen on top of the current one, with the same
            // username as its extra.
            Intent locationHistoryIntent = new Intent(this, MyLocationHistory.class);
            locationHistoryIntent.putExtra("extra_guest_id",
                    SessionManager.getInstance(getApplicationContext()).getUsername());
            startActivity(locationHistoryIntent);
        } else {
            if (id == R.id.action_add_connection) {
                Intent addConnection = new Intent(this, AddNewConnection.class);
                startActivity(addConnection);
                // The new screen slides up while this one stays in place; the item still goes to
                // super, whose answer is returned.
                overridePendingTransition(R.anim.activity_slide_in_up, R.anim.stay);
            }
            retValue = super.onOptionsItemSelected(item);
        }
        return retValue;
    }
    @Override
    protected void onPause() {
        // The flag is set before super.onPause on every pause.
        SessionManager.skipNextUpdatesFetch = true;
        super.onPause();
    }
}
