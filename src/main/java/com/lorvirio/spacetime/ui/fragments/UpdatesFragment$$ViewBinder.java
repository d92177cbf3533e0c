/*
 * Binds UpdatesFragment's refresh layout, recycler view and description text to the views with the
 * matching ids in the inflated layout, and sets those fields back to null on unbind.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorvirio.spacetime.R;

public class UpdatesFragment$$ViewBinder<T extends UpdatesFragment> implements ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which fails with the quoted field name when the
   * view is absent, and is then cast to the type of its field.
   */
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
