/*
 * Handles the answer to the GPX point fetch started by MapAsViewFragment.loadGpxCollection, hiding
 * the progress bar that method showed.
 */
package com.lorvirio.spacetime.ui.fragments;

import com.lorvirio.spacetime.api.Callback;
import com.lorvirio.spacetime.requests.ApiResponse;

class GpxCollectionLoadCallback implements Callback<ApiResponse> {

    final MapAsViewFragment fragment;

    GpxCollectionLoadCallback(MapAsViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse response) {
        // Does nothing when fragment.getActivity() is null.
        if (fragment.getActivity() != null) {
            // The bar is looked up in loadGpxCollection, so it can be null here; hide() is skipped
            // when the bar is already off screen.
            if (fragment.gpxProgressBar != null && fragment.gpxProgressBar.isShown())
                fragment.gpxProgressBar.hide();
            if (response.success && response.resultCode == 1004) {

            } else if (!response.success) {

            }
        }
    }
}
