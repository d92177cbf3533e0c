package com.lorvirio.spacetime.ui.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.View;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.provider.DatabaseHelper;

class UpdatesCursorLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    final UpdatesFragment fragment;

    UpdatesCursorLoaderCallbacks(UpdatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle extras) {
        // Same rows as the map loader: guest updates, newest first by last_updated.
        return new CursorLoader(fragment.getActivity(), DatabaseHelper.GUEST_UPDATES_URI, null, null, null, "last_updated DESC ");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        //if no cursor then its empty
        // Every cursor goes to the adapter, since the loader closes the one before it. A non-empty
        // cursor hides the tutorial view, and a null or empty cursor shows it.
        fragment.cursorAdapter.changeCursor(cursor);
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

            fragment.getActivity().findViewById(R.id.updates_tutorial_view).setVisibility(View.GONE);
        } else {
            fragment.getActivity().findViewById(R.id.updates_tutorial_view).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The adapter has to let go of the cursor here, because the loader is about to close it.
        fragment.cursorAdapter.changeCursor(null);
    }
}
