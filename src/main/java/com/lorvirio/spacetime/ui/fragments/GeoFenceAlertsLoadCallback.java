/*
 * Handles the answer to an alerts fetch by stopping the swipe-refresh spinner, which happens
 * before the success flag or the result code is looked at.
 */
package com.lorvirio.spacetime.ui.fragments;

import com.lorvirio.spacetime.api.Callback;
import com.lorvirio.spacetime.requests.ApiResponse;

class GeoFenceAlertsLoadCallback implements Callback<ApiResponse> {

    final GeoFenceAlertsFragment fragment;

    GeoFenceAlertsLoadCallback(GeoFenceAlertsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse response) {
        fragment.refreshLayout.setRefreshing(false);
        if (response.success && response.resultCode == 1004) {

        } else if (!response.success) {

        }
    }
}
