/*
 * Opens GuestActivity when the info window of a clustered guest marker is tapped. The marker's
 * description is passed as the guest id extra and its label as the guest name extra.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.content.Intent;

import com.lorvirio.spacetime.ui.activities.GuestActivity;
import com.lorvirio.spacetime.util.MarkerItem;
import com.google.maps.android.clustering.ClusterManager;

class GuestClickListener implements ClusterManager.OnClusterItemInfoWindowClickListener<MarkerItem> {
    final HostsMapFragment fragment;

    GuestClickListener(HostsMapFragment hostsMapFragment) {
        fragment = hostsMapFragment;
    }

    @Override
    public void onClusterItemInfoWindowClick(MarkerItem markerItem) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), GuestActivity.class);
        intent.putExtra("extra_guest_id", markerItem.getDescription());
        intent.putExtra("extra_guest_name", markerItem.getLabel());
        // The fragment must still have an activity here, because both the intent's class and
        // startActivity are resolved through it.
        fragment.getActivity().startActivity(intent);
    }
}
