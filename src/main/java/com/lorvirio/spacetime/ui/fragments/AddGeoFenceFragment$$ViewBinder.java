/*
 * ButterKnife binder that fills AddGeoFenceFragment's search text, radius seek bar and radius
 * label from the inflated view, and clears them again. bind runs when the fragment calls
 * ButterKnife.bind in onCreateView; findRequiredView fails when its id is absent from the view,
 * and castView converts the found view to the field's type. unbind nulls all three fields.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorvirio.spacetime.R;

public class AddGeoFenceFragment$$ViewBinder<T extends AddGeoFenceFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_place_tv, "field 'searchPlaceTv'");
    target.searchPlaceTv = finder.castView(view, R.id.search_place_tv, "field 'searchPlaceTv'");
    view = finder.findRequiredView(source, R.id.radiusSeekbar, "field 'radiusSeekbar'");
    target.radiusSeekbar = finder.castView(view, R.id.radiusSeekbar, "field 'radiusSeekbar'");
    view = finder.findRequiredView(source, R.id.display_radius, "field 'displayRadius'");
    target.displayRadius = finder.castView(view, R.id.display_radius, "field 'displayRadius'");
  }

  @Override public void unbind(T target) {
    target.searchPlaceTv = null;
    target.radiusSeekbar = null;
    target.displayRadius = null;
  }
}
