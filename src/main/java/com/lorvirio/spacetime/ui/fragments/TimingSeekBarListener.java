/*
 * Scrubs through the fetched location history. The seek bar's value is used as an index into
 * fragment.locations, and the chosen point gets its time shown, a single marker placed on it and
 * the camera centered on it.
 */
package com.lorvirio.spacetime.ui.fragments;

import com.lorvirio.spacetime.model.GpxPoint;
import com.lorvirio.spacetime.util.DateUtil;
import com.google.android.gms.maps.model.LatLng;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.MarkerOptions;

class TimingSeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {
    final MapAsViewFragment fragment;
    TimingSeekBarListener(MapAsViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int value, boolean fromUser) {
        // Acts only when fromUser is true and the index lies inside the list. An index equal to or past
        // the size is ignored.
        if (fromUser && fragment.locations.size() > value) {
            GpxPoint point = fragment.locations.get(value);
            // With ten points, a value of 3 shows the point at index 3, while a value of 10 is
            // skipped by the check above.
            fragment.displayTime.setText(DateUtil.formatTime(point.getTimeInMillis()));
            MarkerOptions options = new MarkerOptions();
            LatLng position = new LatLng(point.getLat(), point.getLng());
            options.position(position);
            options.title(DateUtil.formatTime(point.getTimeInMillis()));
            options.visible(true);
            // The snippet invites a tap, after which the fragment's onInfoWindowClick opens the
            // geofence screen for this position.
            options.snippet("Click to add Geo fence");
            fragment.addMarker(options);

            // The current zoom is kept and only the center moves, without animation.
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(position, fragment.map.getCameraPosition().zoom);
            fragment.map.moveCamera(update);
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

}
