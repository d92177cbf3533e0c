/*
 * ButterKnife binder for GeoFenceAlertsFragment. bind looks up the refresh layout, the recycler
 * view and the description text by id in the inflated view and casts each into the matching field,
 * failing when a required view is missing. unbind sets all three back to null so the fragment no
 * longer holds views it has lost.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorvirio.spacetime.R;

public class GeoFenceAlertsFragment$$ViewBinder<T extends GeoFenceAlertsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.updates_srl, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.updates_srl, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.updates_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.updates_rv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_description, "field 'fragmentDescription'");
    target.fragmentDescription = finder.castView(view, R.id.fragment_description, "field 'fragmentDescription'");
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.fragmentDescription = null;
  }
}
