/*
 * Connects the pull-to-refresh gesture to the alerts fetch, passing true for both flags, whereas
 * the on-open fetches in the sibling fragments pass false.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class GeoFenceAlertsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final GeoFenceAlertsFragment fragment;

    GeoFenceAlertsRefreshListener(GeoFenceAlertsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.fetchAlerts(true, true);

    }
}
