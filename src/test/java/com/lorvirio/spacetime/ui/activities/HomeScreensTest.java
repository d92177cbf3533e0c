/*
 * Tests HomeActivity and NoPrivilegeHomeActivity after a login: tabs and pager, menu navigation
 * and logout, the two lists and their row buttons, location sharing, and attendance with the
 * organisation logo. Location permissions are granted before every test, and both screen builders
 * idle after setup so start-up work has run. list lays out the chosen fragment's RecyclerView at
 * 480 by 800 so its rows exist as child views before they are read. Several tests set lastLocation
 * and hasLocation directly to decide which fix the screen uses, and many wait with waitFor for
 * background work to reach views or provider rows.
 */
package com.lorvirio.spacetime.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.TestSupport;
import com.lorvirio.spacetime.provider.DatabaseHelper;
import com.lorvirio.spacetime.session.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5, 6, 7 and 12: the home screens, their tabs, menus, sharing and attendance. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest extends TestSupport {

    @Before
    public void grantLocation() {
        // Granted before each test so every screen starts with both location permissions already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    private static String nextScreen(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Gives the class name of the next started activity, or null when none is queued; each
        // call consumes one entry.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        login(HOST);
        HomeActivity home = home();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertEquals("Updates", tabs.getTabAt(0).getText().toString());
        assertEquals("Viewers", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        assertEquals(1, home.viewPager.getCurrentItem());
        home.viewPager.setCurrentItem(0);
        // Selecting a tab moves the pager and moving the pager selects the tab; both directions
        // are checked.
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void menuOpensItsScreensAndLogoutClearsTheSession() {
        String id = login(HOST);
        HomeActivity home = home();
        // Drops activities started during setup so the reads below see only those started by the
        // menu items.
        shadowOf(app).clearNextStartedActivities();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_my_location_history));
        Intent history = shadowOf(home).getNextStartedActivity();
        assertEquals(MyLocationHistory.class.getName(), history.getComponent().getClassName());
        // The history screen opens for the logged-in user, whose id is passed as extra_guest_id.
        assertEquals(id, history.getStringExtra("extra_guest_id"));
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_add_connection));
        assertEquals(AddNewConnection.class.getName(), nextScreen(home));
        // Add-connection starts exactly one activity, so a second read finds the queue empty.
        assertNull(nextScreen(home));
        home.findViewById(R.id.change_map_list_view_fab).performClick();
        assertEquals(MapViewActivity.class.getName(), nextScreen(home));
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_profile_logout));
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(MobileNumberActivity.class.getName(), login.getComponent().getClassName());
        // Logout starts the mobile-number screen with FLAG_ACTIVITY_CLEAR_TASK set, ends the
        // session and finishes the home screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(SessionManager.getInstance(app).isLoggedIn());
        assertTrue(home.isFinishing());
    }

    private static RecyclerView list(HomeActivity home, int page) {
        View root = page == 0 ? home.updatesFragment.getView() : home.hostsFragment.getView();
        RecyclerView list = root.findViewById(R.id.updates_rv);
        // A RecyclerView creates row views only after measure and layout, so without this
        // getChildCount would stay 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void updatesTabListsTheGuestsRightAfterLoginAndSkipsOneFetchAfterTheMap() throws Exception {
        com.lorvirio.spacetime.requests.ApiResponse name = new com.lorvirio.spacetime.requests.ApiResponse();
        name.userId = acceptedConnection().getGuestId();
        name.name = "Gita";
        call((r, c) -> com.lorvirio.spacetime.api.BackgroundRunner.startUpdateUserName(app, r, c), name);
        sharePoint(17.5, 78.5);
        login(HOST);
        // Empties the local guest updates so the row shown can only come from the fetch the home
        // screen runs when it opens.
        app.getContentResolver().delete(DatabaseHelper.GUEST_UPDATES_URI, null, null);
        HomeActivity home = home();
        waitFor(() -> list(home, 0).getChildCount() == 1);
        View row = list(home, 0).getChildAt(0);
        // The row shows the guest's mobile in unread_message_count and the latest point as
        // "17.5,78.5" in lastMessage, and the tutorial view is gone once a row exists.
        assertEquals(GUEST, ((TextView) row.findViewById(R.id.unread_message_count)).getText().toString());
        assertEquals("17.5,78.5", ((TextView) row.findViewById(R.id.lastMessage)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.updates_tutorial_view).getVisibility());
        // Opening and pausing the map screen makes the next updates-tab resume skip its fetch:
        // rows are deleted, the tab resumed, and half a second of idling passes with the table
        // still empty.
        Robolectric.buildActivity(MapViewActivity.class).setup().pause();
        app.getContentResolver().delete(DatabaseHelper.GUEST_UPDATES_URI, null, null);
        home.updatesFragment.onResume();
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(10)) {
            idle();
        }
        assertEquals(0, count(DatabaseHelper.GUEST_UPDATES_URI, null));
        // The resume after that fetches again, so the guest's row comes back.
        home.updatesFragment.onResume();
        waitFor(() -> count(DatabaseHelper.GUEST_UPDATES_URI, null) == 1);
    }

    private static int dotColour(RecyclerView list, int row) {
        View dot = list.getChildAt(row).findViewById(R.id.subscription_status);
        // Reads the solid colour of the status dot's GradientDrawable background for the given
        // row.
        return ((GradientDrawable) dot.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void statusDotsOfAcceptedAndPendingRowsDiffer() {
        String third = "9000000003";
        acceptedConnection();
        login(third);
        // Adds a link from the host to the third number and one from the third number to GUEST, so
        // the host's updates list and the guest's viewers list each hold one accepted and one
        // not-accepted row.
        connect(login(HOST), third);
        connect(login(third), GUEST);
        login(HOST);
        HomeActivity host = home();
        waitFor(() -> list(host, 0).getChildCount() == 2);
        assertNotEquals(dotColour(list(host, 0), 0), dotColour(list(host, 0), 1));
        login(GUEST);
        HomeActivity guest = home();
        // Resumes the viewers fragment by hand so it loads its list before the wait.
        guest.hostsFragment.onResume();
        waitFor(() -> list(guest, 1).getChildCount() == 2);
        assertNotEquals(dotColour(list(guest, 1), 0), dotColour(list(guest, 1), 1));
    }

    @Test
    public void viewersTabAcceptsCancelsAndIgnores() {
        login(GUEST);
        connect(login(HOST), GUEST);
        login(GUEST);
        HomeActivity home = home();
        home.hostsFragment.onResume();
        waitFor(() -> list(home, 1).getChildCount() == 1);
        TextView button = list(home, 1).getChildAt(0).findViewById(R.id.unread_message_count);
        // The button reads ACCEPT on a new request; accepting stores connection_status 2 and
        // relabels it CANCEL, cancelling stores 1, and a long press on the row stores 3.
        assertEquals("ACCEPT", button.getText().toString());
        button.performClick();
        waitFor(() -> count(DatabaseHelper.HOST_CONNECTIONS_URI, "connection_status=2") == 1);
        waitFor(() -> "CANCEL".equals(((TextView) list(home, 1).getChildAt(0).findViewById(R.id.unread_message_count)).getText().toString()));
        list(home, 1).getChildAt(0).findViewById(R.id.unread_message_count).performClick();
        waitFor(() -> count(DatabaseHelper.HOST_CONNECTIONS_URI, "connection_status=1") == 1);
        list(home, 1).getChildAt(0).findViewById(R.id.item_container).performLongClick();
        waitFor(() -> count(DatabaseHelper.HOST_CONNECTIONS_URI, "connection_status=3") == 1);
    }

    @Test
    public void shareMyLocationStoresAndPushesTheFix() {
        String id = login(HOST);
        HomeActivity home = home();
        home.lastLocation = fix("gps", 17.5);
        home.hasLocation = true;
        home.onOptionsItemSelected(new RoboMenuItem(R.id.share_my_location_menu));
        // The first tap sets locationSharingInProgress; a second tap while it is set only shows
        // the wait toast.
        assertTrue(home.locationSharingInProgress);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.share_my_location_menu));
        assertEquals("Please wait. Location sharing in progress", ShadowToast.getTextOfLatestToast());
        waitFor(() -> home.pendingCount == 1);
        // The fix is stored as a user_triggered point of the logged-in user with sync_status 0,
        // pendingCount reaches 1, and the progress dialog is closed by then.
        assertEquals(1, count(DatabaseHelper.GPX_POINT_URI, "user_id=? AND provider='user_triggered' AND sync_status=0", id));
        assertFalse(home.progressDialog.isShowing());
    }

    @Test
    public void shareWithoutAFixSaysSo() {
        login(HOST);
        HomeActivity home = home();
        // hasLocation is true but there is no fix, so sharing ends with the in-progress flag
        // cleared and an Unable to get location toast.
        home.lastLocation = null;
        home.hasLocation = true;
        home.onOptionsItemSelected(new RoboMenuItem(R.id.share_my_location_menu));
        waitFor(() -> !home.locationSharingInProgress);
        assertEquals("Unable to get location", ShadowToast.getTextOfLatestToast());
    }

    private NoPrivilegeHomeActivity noPrivilegeHome() {
        NoPrivilegeHomeActivity home = Robolectric.buildActivity(NoPrivilegeHomeActivity.class).setup().get();
        idle();
        return home;
    }

    @Test
    public void attendanceIsMarkedOnceWithTheDefaultLogo() {
        String id = login(HOST);
        NoPrivilegeHomeActivity home = noPrivilegeHome();
        android.widget.ImageView logo = home.findViewById(R.id.org_logo);
        waitFor(() -> logo.getDrawable() != null);
        // With the profile as login left it, the logo comes from the web_hi_res_512 drawable.
        assertEquals(R.drawable.web_hi_res_512, shadowOf(logo.getDrawable()).getCreatedFromResId());
        home.lastLocation = fix("gps", 12.9);
        home.hasLocation = true;
        home.shareLocationButton.performClick();
        // The button text becomes Attendance marked; a second tap adds no point, so attendance is
        // recorded only once.
        waitFor(() -> "Attendance marked".contentEquals(home.shareLocationButton.getText()));
        assertEquals("Attendance marked successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(DatabaseHelper.GPX_POINT_URI, "user_id=? AND sync_status=0", id));
        home.shareLocationButton.performClick();
        assertEquals(1, count(DatabaseHelper.GPX_POINT_URI, "user_id=?", id));
    }

    @Test
    public void organisation100GetsItsOwnLogoAndNoFixAsksToRetry() throws Exception {
        login(HOST);
        com.lorvirio.spacetime.model.UserProfile profile = SessionManager.getInstance(app).loadProfile(SessionManager.getInstance(app).getUsername());
        // Organisation id 100 selects the orange_travels_logo drawable; with no fix the button
        // then asks for a retry.
        profile.setOrganisationId(100);
        SessionManager.getInstance(app).saveProfile(profile);
        NoPrivilegeHomeActivity home = noPrivilegeHome();
        android.widget.ImageView logo = home.findViewById(R.id.org_logo);
        waitFor(() -> logo.getDrawable() != null);
        assertEquals(R.drawable.orange_travels_logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
        home.lastLocation = null;
        home.hasLocation = true;
        home.shareLocationButton.performClick();
        waitFor(() -> "Click to Retry".contentEquals(home.shareLocationButton.getText()));
    }
}
