package com.lorvirio.spacetime.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.TestSupport;
import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.model.GeoFence;
import com.lorvirio.spacetime.model.HostConnection;
import com.lorvirio.spacetime.provider.DatabaseHelper;
import com.lorvirio.spacetime.requests.ApiResponse;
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
        String host = login(HOST);
        GeoFence fence = new GeoFence();
        fence.setHostId(host);
        fence.setGuestId(connection.getGuestId());
        fence.setLatitude(17.5);
        fence.setLongitude(78.5);
        fence.setRadiusInMeters(400);
        ApiResponse save = new ApiResponse();
        save.json = fence.toJson();
        call((r, c) -> BackgroundRunner.startUploadGpx(app, r, c), save);
        login(GUEST);
        app.getContentResolver().delete(DatabaseHelper.HOST_CONNECTIONS_URI, null, null);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GeoFenceAlertsFragment alerts = new GeoFenceAlertsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, alerts).commitNow();
        waitFor(() -> count(DatabaseHelper.SPACETIME_URI, null) == 1);
        waitFor(() -> alerts.mRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.hosts_tutorial_view).getVisibility());
        assertEquals("You have alerts for below contacts", alerts.fragment_description.getText().toString());

        app.getContentResolver().delete(DatabaseHelper.HOST_CONNECTIONS_URI, null, null);
        waitFor(() -> alerts.mRecyclerView.getAdapter().getItemCount() == 0);
        alerts.refreshListener.onRefresh();
        waitFor(() -> alerts.mRecyclerView.getAdapter().getItemCount() == 1 && !alerts.refreshLayout.isRefreshing());
    }
}
