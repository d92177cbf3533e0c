package com.lorvirio.spacetime.adapter;

import android.support.v7.widget.eh;
import android.support.v7.widget.ej;

class ChildObserver extends ej {
    eh adapter;
    final GroupAdapter parent;

    public ChildObserver(GroupAdapter parent, eh adapter) {
        super();
        this.parent=parent;

        this.adapter = adapter;
    }

    /**
     * Every child change is passed on as parent.d(), whatever the child reported.
     */
    @Override
    public void a() {
        parent.d();
    }
}
