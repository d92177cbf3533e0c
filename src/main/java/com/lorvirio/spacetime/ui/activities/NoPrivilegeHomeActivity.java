/*
 * Home screen for users shown the no-privilege menu, with a toolbar, an organisation logo and a
 * button whose taps go to MarkAttendanceClickListener. loadOrgLogo picks the logo from the
 * signed-in user's stored profile and loads it with an ImageLoadTask. onStart resets the
 * attendance counter and button label each time the screen becomes visible. The menu offers
 * logout, the user's own location history and adding a connection.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.jobs.ImageLoadTask;
import com.lorvirio.spacetime.session.SessionManager;

public class NoPrivilegeHomeActivity extends LocationAwareAbstractActivity {

    private static String TAG3 = "HomeActivity";
    /**
     * This field is public and static, so it is shared by all instances and outlives any one of
     * them.
     */
    public static int shareCount = 0;
    Button shareLocationButton;
    AttendanceMarkingTask markingTask;
    /**
     * Reset to 0 in every onStart.
     */
    int attendanceCount = 0;
    boolean markingInProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_privilege);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        shareLocationButton = (Button) findViewById(R.id.share_my_location_button);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ImageView orgLogoImageView = (ImageView) findViewById(R.id.org_logo);
        int resId = R.drawable.web_hi_res_512;
        loadOrgLogo(resId, orgLogoImageView);

        // Passing 0 makes loadOrgLogo fall back to the same default drawable unless the
        // organisation override applies. Each call starts its own ImageLoadTask on the same view.
        resId = 0;
        loadOrgLogo(resId, orgLogoImageView);

        //Set OnClickListener for the 'Mark My Attendance' button
        shareLocationButton.setOnClickListener(new MarkAttendanceClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, so the count and label start
        // fresh.
        attendanceCount = 0;
        shareLocationButton.setText("Mark my attendance");
    }

    /**
     * Organization 100 always gets its own logo drawable, whatever resId is passed. A resId of 0
     * falls back to web_hi_res_512. The image loads asynchronously into imageView.
     */
    public void loadOrgLogo(int resId, ImageView imageView) {
        // The session is read twice: once for the username and once to load that user's profile.
        String accountId = SessionManager.getInstance(getApplicationContext()).getUsername();
        // The organisation check runs before the zero check, so for organisation 100 the passed
        // resId, even 0, is never used. For example, resId 0 with organisation 7 gives
        // web_hi_res_512, while resId 0 with organisation 100 gives that organisation's drawable.
        if (SessionManager.getInstance(getApplicationContext()).loadProfile(accountId).getOrganisationId() == 100L)
            resId = R.drawable.orange_travels_logo;

        if (resId == 0)
            resId = R.drawable.web_hi_res_512;

        // The cast needs the application context to be a SpaceTimeApplication. execute starts the
        // load asynchronously with resId as its only parameter.
        ImageLoadTask task = new ImageLoadTask((SpaceTimeApplication) getApplicationContext(), imageView);
        task.execute(resId);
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

        // Stays true for logout and history; for other items the superclass result is returned.
        boolean retValue = true;
        if (id == R.id.action_profile_logout) {
            SessionManager sessionManager = SessionManager.getInstance(this);
            sessionManager.logout(true);
            Intent mobileNumberIntent = new Intent(this, MobileNumberActivity.class);
            // The number screen becomes the only activity in a new task, so Back cannot reach this
            // screen after logout.
            mobileNumberIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mobileNumberIntent);
            finish();
        } else if (id == R.id.action_my_location_history) {
            Intent locationHistoryIntent = new Intent(this, MyLocationHistory.class);
            locationHistoryIntent.putExtra("extra_guest_id",
                    SessionManager.getInstance(getApplicationContext()).getUsername());
            startActivity(locationHistoryIntent);
        } else {
            if (id == R.id.action_add_connection) {
                Intent addConnection = new Intent(this, AddNewConnection.class);
                startActivity(addConnection);
                // The new screen slides up while this one stays, and the item is still passed to
                // super.
                overridePendingTransition(R.anim.activity_slide_in_up, R.anim.stay);
            }
            retValue = super.onOptionsItemSelected(item);
        }
        return retValue;
    }
}
