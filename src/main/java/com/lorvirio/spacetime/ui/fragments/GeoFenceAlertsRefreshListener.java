package com.lorvirio.spacetime.ui.fragments;

/**
 * Pull-to-refresh handler for the geofence alerts list.
 */
class GeoFenceAlertsRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final GeoFenceAlertsFragment fragment;

    GeoFenceAlertsRefreshListener(GeoFenceAlertsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Both flags are true for a user-started refresh.
        fragment.fetchAlerts(true, true);

    }
}
