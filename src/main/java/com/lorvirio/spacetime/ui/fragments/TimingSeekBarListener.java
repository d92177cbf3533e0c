package com.lorvirio.spacetime.ui.fragments;

import com.lorvirio.spacetime.model.GpxPoint;
import com.lorvirio.spacetime.util.DateUtil;
import com.google.android.gms.maps.model.LatLng;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Moves the single marker and the camera to the location point at the seek bar index.
 */
class TimingSeekBarListener implements org.adw.library.widgets.discreteseekbar.DiscreteSeekBar.OnProgressChangeListener {
    final MapAsViewFragment fragment;
    TimingSeekBarListener(MapAsViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int i, boolean b) {
        // Acts only when b is true and the index lies inside the list. An index equal to or past
        // the size is ignored.
        if (b && fragment.locations.size() > i) {
            GpxPoint point = fragment.locations.get(i);
            fragment.displayTime.setText(DateUtil.formatTime(point.getTimeInMillis()));
            com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();
            LatLng position = new LatLng(point.getLat(), point.getLng());
            options.position(position);
            // The formatted time goes into one text field of the marker and the prompt into the
            // other.
            options.title(DateUtil.formatTime(point.getTimeInMillis()));
            options.visible(true);
            options.snippet("Click to add Geo fence");
            fragment.addMarker(options);

            // The second argument is read back from the map, so that value is kept while the
            // position changes.
            com.google.android.gms.maps.CameraUpdate update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(position, fragment.map.getCameraPosition().zoom);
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
