/*
 * Redraws the geofence circle around fragment.location whenever the radius seek bar moves, shows
 * the radius as a label and stores it in fragment.radius.
 */
package com.lorvirio.spacetime.ui.fragments;

import com.google.android.gms.maps.model.LatLng;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import com.google.android.gms.maps.model.CircleOptions;

class RadiusSeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {
    final AddGeoFenceFragment fragment;

    RadiusSeekBarListener(AddGeoFenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int value, boolean fromUser) {

        long progress = value;

        // Removing the previous circle first keeps only one circle on the map.
        if (fragment.circle != null)
            fragment.circle.remove();

        // keep the radius between 200 m and 20 km
        if (progress < 200) {
            progress = 200;
        }

        if (progress > 20000) {
            progress = 20000;
        }

        // This needs fragment.location, which CurrentLocationCallback sets, to be non-null. The
        // circle uses the clamped radius before any rounding.
        fragment.circle = fragment.map.addCircle(new CircleOptions().center(new LatLng(fragment.location.getLatitude(), fragment.location.getLongitude())).
                radius(progress).strokeWidth(0.0F).fillColor(0x550000ff));

        // Below 1000 the label is in meters and the stored radius is the clamped value itself; for
        // example, 150 becomes 200 meters.
        if (progress < 1000) {
            fragment.displayRadius.setText(progress + " meters");
        } else {
            // For 1234, 1.234 km is formatted to one decimal rounded up, giving 1.3. The label
            // reads 1.3 KMs and the stored radius becomes 1300, while the circle stays at 1234 m.
            Double kms = (progress / 1000.0);
            // A point as the decimal separator in every locale, so the label parses back.
            DecimalFormat format = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
            format.setRoundingMode(RoundingMode.CEILING);
            String formattedKms = format.format(kms);
            fragment.displayRadius.setText(formattedKms + " KMs");
            progress = ((long) (Double.parseDouble(formattedKms) * 1000));
        }
        fragment.radius = progress;
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

    }

}
