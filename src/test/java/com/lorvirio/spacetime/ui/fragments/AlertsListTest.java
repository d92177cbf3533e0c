package com.lorvirio.spacetime.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.TestSupport;
import com.lorvirio.spacetime.model.HostConnection;
import com.lorvirio.spacetime.provider.DatabaseHelper;
import com.lorvirio.spacetime.ui.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the alerts list, added to a screen that has the hosts' tutorial view. */
@RunWith(RobolectricTestRunner.class)
public class AlertsListTest extends TestSupport {

    @Test
    public void listsTheHostsThatSetAFenceAndRefreshes() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HostConnection connection = acceptedConnection();
        saveFence(login(HOST), connection.getGuestId(), 400);
        login(GUEST);
        app.getContentResolver().delete(DatabaseHelper.HOST_CONNECTIONS_URI, null, null);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GeoFenceAlertsFragment alerts = new GeoFenceAlertsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, alerts).commitNow();
        // The Viewers tab asked for the hosts in setup() and the alerts list asks now. The calls run one after
        // another, so once the alerts' answer ends the refresh, neither answer can bring deleted rows back.
        alerts.refreshLayout.setRefreshing(true);
        waitFor(() -> !alerts.refreshLayout.isRefreshing());
        waitFor(() -> count(DatabaseHelper.SPACETIME_URI, null) == 1);
        waitFor(() -> alerts.mRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.hosts_tutorial_view).getVisibility());
        assertEquals("You have alerts for below contacts", alerts.fragmentDescription.getText().toString());

        app.getContentResolver().delete(DatabaseHelper.HOST_CONNECTIONS_URI, null, null);
        waitFor(() -> alerts.mRecyclerView.getAdapter().getItemCount() == 0);
        waitFor(() -> alerts.mRecyclerView.getChildCount() == 0);
        alerts.refreshListener.onRefresh();
        waitFor(() -> alerts.mRecyclerView.getAdapter().getItemCount() == 1 && !alerts.refreshLayout.isRefreshing());
    }
}
