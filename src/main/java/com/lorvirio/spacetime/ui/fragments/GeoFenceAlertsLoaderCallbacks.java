/*
 * Loads every row behind DatabaseHelper.SPACETIME_URI into the alerts fragment's cursor adapter
 * through the support loader framework, and shows the tutorial view when there is nothing to list.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.View;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.provider.DatabaseHelper;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

class GeoFenceAlertsLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

    final GeoFenceAlertsFragment fragment;

    GeoFenceAlertsLoaderCallbacks(GeoFenceAlertsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // A null projection, selection and sort order mean all columns and all rows, in the
        // provider's default order.
        return new CursorLoader(fragment.getActivity(), DatabaseHelper.SPACETIME_URI, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Every result replaces the adapter's cursor, which the loader closes. An empty or null
        // result shows the tutorial view.
        fragment.cursorAdapter.changeCursor(data);
        if (data != null && data.getCount() > 0 && data.moveToFirst()) {
            fragment.getActivity().findViewById(R.id.hosts_tutorial_view).setVisibility(View.GONE);
        } else {
            fragment.getActivity().findViewById(R.id.hosts_tutorial_view).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference to the old cursor when the loader resets, so the list no
        // longer reads from a cursor that is being closed.
        fragment.cursorAdapter.changeCursor(null);
    }
}
