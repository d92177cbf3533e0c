package com.lorvirio.spacetime.adapter;

import android.support.v7.widget.eh;
import android.support.v7.widget.fj;
import android.view.ViewGroup;

import com.lorvirio.spacetime.viewholders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows child adapters one after another in the order added. With counts 3 and 5, position 4 is
 * the second child's position 1.
 */
public class GroupAdapter extends eh {

    protected List<eh> items = new ArrayList<>();
    protected ViewHolderFactory itemFactory;

    public GroupAdapter(ViewHolderFactory itemFactory) {
        this.itemFactory = itemFactory;
    }

    public void addAdapter(eh adapter) {
        items.add(adapter);
        // Any change in the child is forwarded to this adapter through ChildObserver.
        adapter.a(new ChildObserver(this, adapter));
    }

    /**
     * Every holder comes from the one factory, whichever child later binds it.
     */
    @Override
    public fj a(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    @Override
    public void a(fj viewHolder, int position) {
        bindViewHolder((BaseViewHolder) viewHolder, position);
    }

    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return itemFactory.create(parent, viewType);
    }

    /**
     * A position past the total count binds nothing.
     */
    public void bindViewHolder(BaseViewHolder holder, int position) {

        for (eh item : items) {
            int itemCount = item.a();

            if (position < itemCount) {
                item.a(holder, position);
                break;
            } else {
                position -= itemCount;
            }
        }
    }

    @Override
    public int a() {
        int itemCount = 0;
        for (eh item : items) {
            itemCount += item.a();
        }

        return itemCount;
    }

    @Override
    public long b(int position) {

        for (eh item : items) {
            int itemCount = item.a();

            if (position < itemCount) {
                return item.b(position);
            } else {
                position -= itemCount;
            }
        }

        // Out-of-range positions get id 0.
        return 0;
    }

    @Override
    public int a(int position) {
        for (eh item : items) {
            int itemCount = item.a();

            if (position < itemCount) {
                return item.a(position);
            } else {
                position -= itemCount;
            }
        }

        // Out-of-range positions get type -1.
        return -1;
    }

}
