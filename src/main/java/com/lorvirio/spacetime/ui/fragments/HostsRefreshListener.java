/*
 * Restarts the host fetch on a pull-to-refresh by calling fetchHosts with both flags set to true.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class HostsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HostsFragment fragment;

    HostsRefreshListener(HostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.fetchHosts(true, true);
    }
}
