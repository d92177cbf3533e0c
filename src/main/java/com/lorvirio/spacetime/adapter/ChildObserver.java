package com.lorvirio.spacetime.adapter;

import android.support.v7.widget.RecyclerView;

class ChildObserver extends RecyclerView.AdapterDataObserver {
    RecyclerView.Adapter adapter;
    final GroupAdapter parent;

    public ChildObserver(GroupAdapter parent, RecyclerView.Adapter adapter) {
        super();
        this.parent=parent;

        this.adapter = adapter;
    }

    /**
     * Every child change is passed on as parent.notifyDataSetChanged(), whatever the child reported.
     */
    @Override
    public void onChanged() {
        parent.notifyDataSetChanged();
    }
}
