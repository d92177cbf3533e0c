/*
 * Handles the reply to a host fetch by ending both loading indicators, whether the request
 * succeeded or not. The progress bar is hidden only when it is shown, and the swipe-refresh
 * spinner is always stopped.
 */
package com.lorvirio.spacetime.ui.fragments;

import com.lorvirio.spacetime.api.Callback;
import com.lorvirio.spacetime.requests.ApiResponse;

class HostsResultListener implements Callback<ApiResponse> {
    final HostsFragment fragment;

    HostsResultListener(HostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse apiResponse) {
        // When fragment.getActivity() is null, the response is dropped without touching any view.
        if (fragment.getActivity() == null)
            return;

        if (fragment.loadingProgressBar != null && fragment.loadingProgressBar.isShown()) {
            fragment.loadingProgressBar.hide();
        }
        // refreshLayout is used without a null check, unlike loadingProgressBar, so it must exist
        // whenever the activity is set.
        fragment.refreshLayout.setRefreshing(false);
        if ((apiResponse.success && apiResponse.resultCode == 1004) || !apiResponse.success) {
        }
    }
}
