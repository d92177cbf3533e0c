/*
 * Loads one guest's stored GPX points and draws them on MapAsViewFragment's map as a route. Each
 * load rebuilds fragment.locations from the rows with a usable position, draws a polyline through
 * them and sets the timing seek bar to span them. It also puts a marker on the last point and
 * fills the start, end and display time labels. The zoom comes from the fragment's zoomLevel until
 * a non-empty load has run, and from the current camera after that.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.model.GpxPoint;
import com.lorvirio.spacetime.provider.DatabaseHelper;
import com.lorvirio.spacetime.util.DateUtil;
import com.lorvirio.spacetime.util.DisplayUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

class RouteLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    final MapAsViewFragment fragment;

    RouteLoaderCallbacks(MapAsViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Rows are filtered by the fragment's guestId and sorted ascending by unused_field.
        // guestId is read when the loader is created, so a new id only takes effect with a new or
        // restarted loader.
        return new CursorLoader(fragment.getActivity(), DatabaseHelper.GPX_POINT_URI, null, "user_id=?",
                new String[]{String.valueOf(fragment.guestId)}, "unused_field ASC ");

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        ArrayList<LatLng> latLngs = new ArrayList<LatLng>();
        // locations is created on first use and cleared on later loads, so it only ever holds this
        // load's points, in cursor order.
        if (fragment.locations == null) {
            fragment.locations = new ArrayList<>();
        } else {
            fragment.locations.clear();
        }
        if (fragment.map != null) {
            // clearItems only affects cluster items. The polyline drawn below is added to the map
            // directly and is not removed by this call.
            fragment.clusterManager.clearItems();

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    GpxPoint gpxLocation = new GpxPoint();
                    gpxLocation.fromCursor(cursor);
                    // Zero counts as no position, so a point at lat 12.5, lng 0 is skipped and
                    // takes no seek bar step.
                    if (gpxLocation.getLat() != 0 && gpxLocation.getLng() != 0) {
                        double lat = gpxLocation.getLat();
                        double lng = gpxLocation.getLng();
                        LatLng latLng = new LatLng(lat, lng);

                        fragment.locations.add(gpxLocation);
                        latLngs.add(latLng);
                    }
                } while (cursor.moveToNext());
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.addAll(latLngs);
                // The width is 6 dp converted to pixels for the screen density.
                polylineOptions.width(DisplayUtil.dpToPx(fragment.getActivity(), 6));
                polylineOptions.color(ContextCompat.getColor(fragment.getActivity(), R.color.app_primary_color));
                fragment.map.addPolyline(polylineOptions).setPoints(latLngs);

                // The seek bar covers one step per kept point and starts at the last one. For
                // example, 5 rows with 2 skipped give max 2 and progress 2; no kept point gives 0.
                int lastIndex = Math.max(fragment.locations.size() - 1, 0);
                fragment.timingSeekBar.setMin(0);
                fragment.timingSeekBar.setMax(lastIndex);
                fragment.timingSeekBar.setProgress(lastIndex);

                // no point with a usable position, nothing to show
                if (fragment.locations.isEmpty()) {
                    // Returning here skips the marker, the camera move and the time labels, and
                    // leaves firstLoad true, so the next non-empty load still uses zoomLevel.
                    return;
                }

                GpxPoint lastLocation = fragment.locations.get(fragment.locations.size() - 1);
                LatLng latLng = new LatLng(lastLocation.getLat(), lastLocation.getLng());
                MarkerOptions options = new MarkerOptions();
                options.position(latLng);
                // The marker title, the end label and the display label all show the last point's
                // time, the point at the seek bar's starting progress.
                options.title(DateUtil.formatTime(lastLocation.getTimeInMillis()));
                options.snippet("Click to add Geo fence");
                fragment.addMarker(options);

                // zoomLevel is used only until a non-empty load sets firstLoad to false below.
                // After that, the zoom is read from map.getCameraPosition().zoom.
                float zoom = fragment.firstLoad ? fragment.zoomLevel : fragment.map.getCameraPosition().zoom;

                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
                fragment.map.moveCamera(cameraUpdate);

                fragment.displayTime.setText(DateUtil.formatTime(lastLocation.getTimeInMillis()));
                fragment.endTime.setText(DateUtil.formatTime(lastLocation.getTimeInMillis()));
                fragment.firstLoad = false;
                // locations.get(0) is the first kept point in unused_field order, so the start
                // label shows its time.
                fragment.startTime.setText(DateUtil.formatTime(fragment.locations.get(0).getTimeInMillis()));
            }
        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
