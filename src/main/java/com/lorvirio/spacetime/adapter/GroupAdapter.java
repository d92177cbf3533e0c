/*
 * Shows several child adapters as one list by stacking their rows in the order the children were
 * added. Each position is mapped to a child by subtracting the counts of earlier children. Holders
 * come from the shared ViewHolderFactory rather than from the children. A child's data changes
 * come back through a ChildObserver as a full refresh.
 */
package com.lorvirio.spacetime.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorvirio.spacetime.viewholders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter {

    protected List<RecyclerView.Adapter> items = new ArrayList<>();
    protected ViewHolderFactory itemFactory;

    public GroupAdapter(ViewHolderFactory itemFactory) {
        this.itemFactory = itemFactory;
    }

    public void addAdapter(RecyclerView.Adapter adapter) {
        items.add(adapter);
        // Adding a child does not notify by itself; only the child's later onChanged calls,
        // forwarded by the observer, refresh the list.
        adapter.registerAdapterDataObserver(new ChildObserver(this, adapter));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type that a child reported is passed to the factory, so every child's types
        // must be ones the factory knows.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((BaseViewHolder) viewHolder, position);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        return itemFactory.create(parent, viewType);
    }

    /**
     * A position past all children binds nothing.
     */
    public void bindViewHolder(BaseViewHolder holder, int position) {

        for (RecyclerView.Adapter item : items) {
            int itemCount = item.getItemCount();

            // Example: with children of 3 and 5 rows, position 4 is not below 3, so it becomes 1
            // and is bound as row 1 of the second child.
            if (position < itemCount) {
                item.onBindViewHolder(holder, position);
                break;
            } else {
                position -= itemCount;
            }
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        for (RecyclerView.Adapter item : items) {
            itemCount += item.getItemCount();
        }

        // The total is recomputed by summing on every call.
        return itemCount;
    }

    @Override
    public long getItemId(int position) {

        for (RecyclerView.Adapter item : items) {
            int itemCount = item.getItemCount();

            if (position < itemCount) {
                return item.getItemId(position);
            } else {
                position -= itemCount;
            }
        }

        // A position beyond all children gets the id 0.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        for (RecyclerView.Adapter item : items) {
            int itemCount = item.getItemCount();

            if (position < itemCount) {
                return item.getItemViewType(position);
            } else {
                position -= itemCount;
            }
        }

        // -1 marks a position beyond all children.
        return -1;
    }

}
