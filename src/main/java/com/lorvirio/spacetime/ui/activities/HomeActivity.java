/*
 * Main screen after login: a two-tab pager of updates and viewers, plus a menu for logout,
 * location history, adding a connection and sharing the current location. Location setup and the
 * lastLocation field come from LocationAwareAbstractActivity, whose onCreate runs first.
 */
package com.lorvirio.spacetime.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.ui.fragments.HostsFragment;
import com.lorvirio.spacetime.ui.fragments.UpdatesFragment;
import com.lorvirio.spacetime.util.CustomViewPager;

public class HomeActivity extends LocationAwareAbstractActivity
{

    private static String TAG = HomeActivity.class.getSimpleName();
    CustomViewPager viewPager;
    private HomePagerAdapter pagerAdapter;

    private TabLayout tabLayout;
    private TabLayout.Tab updatesTab;
    private TabLayout.Tab viewersTab;

    UpdatesFragment updatesFragment;
    HostsFragment hostsFragment;
    ProgressDialog progressDialog;
    boolean locationSharingInProgress;


    private FloatingActionButton changeMapListViewFab;
    private boolean active = false;
    int pendingCount;
    private ShareLocationTask locationShareTask;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        pagerAdapter = new HomePagerAdapter(this, getSupportFragmentManager());
        progressDialog = new ProgressDialog(HomeActivity.this);
        // Not cancellable, so back or a tap outside can't dismiss it while it shows.
        progressDialog.setCancelable(false);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        changeMapListViewFab = (FloatingActionButton) findViewById(R.id.change_map_list_view_fab);
        updatesTab = tabLayout.newTab();
        updatesTab.setText("Updates");
        tabLayout.addTab(updatesTab, 0);
        viewersTab = tabLayout.newTab();
        viewersTab.setText("Viewers");
        tabLayout.addTab(viewersTab, 1);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = (CustomViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        changeMapListViewFab.setOnClickListener(new HomeMapButtonListener(HomeActivity.this));

        // Syncs both ways: swiping the pager selects the matching tab, and tab taps go to a
        // listener built with this activity.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new HomeTabSelectedListener(HomeActivity.this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    /**
     * Overrides the base class's handling of the same menu ids and adds location sharing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        int id = item.getItemId();

        if (id == R.id.action_profile_logout)
        {
            SessionManager.getInstance(this).logout(true);
            Intent loginIntent = new Intent(HomeActivity.this, MobileNumberActivity.class);
            // Clearing the task drops every screen behind the login screen, so back can't return
            // into the logged-out session.
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
            finish();
            return true;
        }
        else if (id == R.id.action_my_location_history)
        {
            Intent intent = new Intent(this, MyLocationHistory.class);
            // The user's own username is passed under the same key that GuestActivity uses for a
            // guest id.
            intent.putExtra("extra_guest_id", SessionManager.getInstance(getApplicationContext()).getUsername());
            startActivity(intent);
            return true;
        }
        else if (id == R.id.action_add_connection)
        {
            Intent addConnectionIntent = new Intent(HomeActivity.this, AddNewConnection.class);
            startActivity(addConnectionIntent);
            overridePendingTransition(R.anim.activity_slide_in_up, R.anim.stay);
            return true;
        }

        if (id == R.id.share_my_location_menu)
        {
            // The flag is read here but not set in this class; while it is true, a tap only shows
            // the toast.
            if (locationSharingInProgress == true)
            {
                Toast.makeText(this, "Please wait. Location sharing in progress", Toast.LENGTH_SHORT).show();
                return true;
            }
            else
            {
                // The task starts whether or not a location is known yet; when lastLocation is
                // still null the user is told it is being fetched.
                locationShareTask = new ShareLocationTask(this);
                locationShareTask.execute(HomeActivity.this);
                if (lastLocation == null)
                {
                    Toast.makeText(this, "Fetching location.", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The share branch does not return early, so it also falls through to the base class's
        // handler, which matches none of its ids for this item.
        return super.onOptionsItemSelected(item);
    }

}
