/*
 * Creates a view holder for a view type, and GroupAdapter uses it for the rows of every child
 * adapter.
 */
package com.lorvirio.spacetime.adapter;

import android.view.ViewGroup;

import com.lorvirio.spacetime.viewholders.BaseViewHolder;

public interface ViewHolderFactory {
    BaseViewHolder create(ViewGroup parent, int viewType);
}
