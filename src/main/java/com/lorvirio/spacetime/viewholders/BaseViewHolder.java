/*
 * RecyclerView holder base that stores itself as its item view's tag, so the holder can be
 * recovered from the view alone.
 */
package com.lorvirio.spacetime.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public boolean initialized = false;

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setTag(this);
    }
}
