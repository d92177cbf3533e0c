/*
 * Restarts the updates fetch on a pull-to-refresh by calling fetchUpdates with both flags set to
 * true.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class UpdatesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final UpdatesFragment fragment;

    UpdatesRefreshListener(UpdatesFragment updatesFragment) {
        fragment = updatesFragment;
    }

    @Override
    public void onRefresh() {
        fragment.fetchUpdates(true, true);
    }
}
