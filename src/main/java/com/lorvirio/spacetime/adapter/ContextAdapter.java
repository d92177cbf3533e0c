/*
 * A base RecyclerView adapter that keeps a context and an auto-requery flag for its subclasses.
 */
package com.lorvirio.spacetime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class ContextAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    protected Context context;
    protected boolean autoRequery = false;

    public ContextAdapter(Context context, boolean autoRequery) {
        this.context = context;
        this.autoRequery = autoRequery;
        // Stable ids must be turned on before any observer registers, which is why this runs in
        // the constructor.
        this.setHasStableIds(true);
    }

    @Override
    public T onCreateViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }
}
