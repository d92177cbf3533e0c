/*
 * Adapts a database cursor to RecyclerView rows. The row count comes from the cursor, and each
 * bind moves the cursor to the row's position. Subclasses fill the holders through initHolder and
 * bindCursor.
 */
package com.lorvirio.spacetime.adapter;

import android.content.Context;
import android.database.Cursor;

import com.lorvirio.spacetime.viewholders.BaseViewHolder;

public abstract class CursorBaseAdapter<T extends BaseViewHolder> extends ContextAdapter<T> {
    Cursor cursor;
    protected CursorBaseAdapter(Context context, Cursor cursor) {
        // Auto-requery is always turned on here, and without it getItemCount would report zero
        // rows.
        super(context, true);
        this.cursor = cursor;
        // This runs before any subclass field initializer, so an override cannot rely on its own
        // fields yet.
        this.onCursorChanged(cursor);
    }

    @Override
    public int getItemCount() {
        return !this.autoRequery || this.cursor == null || this.cursor.isClosed() ? 0 : this.cursor.getCount();

    }

    public void changeCursor(Cursor cursor) {
        boolean changed = true;
        if (this.cursor != null) {
            // Passing the same cursor again does nothing. A different cursor closes the old one
            // first, so callers must not keep using the old cursor.
            changed = !this.cursor.equals(cursor);
            if (changed) {
                this.cursor.close();
            }
        }

        if (changed) {
            this.cursor = cursor;
            this.onCursorChanged(cursor);
            this.notifyDataSetChanged();
        }

    }

    protected Cursor getCursorAt(int position) {
        // The single shared cursor is moved and returned, so a caller must read the row before the
        // next position change.
        this.cursor.moveToPosition(position);
        return this.cursor;
    }

    public abstract void initHolder(T t);

    public abstract void bindCursor(T holder, Cursor cursor);

    protected abstract void onCursorChanged(Cursor cursor);

    @Override
    public long getItemId(int position) {
        // Item ids are positions, so with stable ids on, an id follows the slot and not the
        // database row.
        return (long)position;
    }

    @Override
    public void onBindViewHolder(final T holder, int position) {

        final Cursor cursor = this.getCursorAt(position);
        // initHolder runs only once per holder, and initialized marks that it has run.
        if (!holder.initialized) {
            this.initHolder(holder);
            holder.initialized = true;
        }

        this.bindCursor(holder, cursor);
    }
}
