package com.lorvirio.spacetime.ui.fragments;

import com.lorvirio.spacetime.model.GpxPoint;
import com.lorvirio.spacetime.util.DateUtil;
import com.google.android.gms.maps.model.LatLng;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Moves the single marker and the camera to the location point at the seek bar index.
 */
class TimingSeekBarListener implements org.adw.library.widgets.discreteseekbar.h {
    final MapAsViewFragment fragment;
    TimingSeekBarListener(MapAsViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(DiscreteSeekBar discreteSeekBar, int i, boolean b) {
        // Acts only when b is true and the index lies inside the list. An index equal to or past
        // the size is ignored.
        if (b && fragment.locations.size() > i) {
            GpxPoint point = fragment.locations.get(i);
            fragment.displayTime.setText(DateUtil.formatTime(point.getTimeInMillis()));
            com.google.android.gms.maps.model.i options = new com.google.android.gms.maps.model.i();
            LatLng position = new LatLng(point.getLat(), point.getLng());
            options.a(position);
            // The formatted time goes into one text field of the marker and the prompt into the
            // other.
            options.a(DateUtil.formatTime(point.getTimeInMillis()));
            options.a(true);
            options.b("Click to add Geo fence");
            fragment.addMarker(options);

            // The second argument is read back from the map, so that value is kept while the
            // position changes.
            com.google.android.gms.maps.a_2 update = com.google.android.gms.maps.b_2.a(position, fragment.map.a().b);
            fragment.map.a(update);
        }
    }

    @Override
    public void a(DiscreteSeekBar discreteSeekBar) {

    }

    @Override
    public void b(DiscreteSeekBar discreteSeekBar) {

    }

}
