/*
 * Binds each row of a cursor into an UpdatesViewHolder by reading it as a GuestUpdate. The row
 * shows the guest's name, latest location, formatted time, mobile number and meta text. A status
 * dot is recoloured from the row's connection status, and every position shares one view type.
 */
package com.lorvirio.spacetime.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.lorvirio.spacetime.model.GuestUpdate;
import com.lorvirio.spacetime.util.DateUtil;
import com.lorvirio.spacetime.viewholders.UpdatesViewHolder;

/**
 * The Updates tab's rows: one GuestUpdates row per guest, with the guest's latest location.
 */
public class RoomsAdapter extends CursorBaseAdapter<UpdatesViewHolder> {

    public RoomsAdapter(Context context, Cursor cursor, boolean autoRequery, boolean isLShowPrivilegeLabel) {
        super(context, cursor);
    }

    /** Status type 1 (requested, not yet accepted) is amber; any other type is green. */
    public static int statusColor(int statusType) {
        return statusType == 1 ? Color.parseColor("#FF9800") : Color.parseColor("#4CAF50");
    }

    @Override
    public void bindCursor(UpdatesViewHolder viewHolder, Cursor cursor) {
        // A fresh GuestUpdate is built from the cursor's current row on each bind, so nothing from
        // a recycled holder's earlier row carries over.
        GuestUpdate update = new GuestUpdate().fromCursor(cursor);
        viewHolder.roomName.setText(update.getGuestName());
        viewHolder.lastMessage.setText(update.getLatestLocation());
        viewHolder.lastMessageTimestamp.setText(DateUtil.formatTimestamp(update.getLastUpdated()));
        // The view named unreadMessageCount holds the guest's mobile number here.
        viewHolder.unreadMessageCount.setText(update.getGuestMobile());
        viewHolder.metaText.setText(update.getMetaString());
        // mutate() gives this row its own drawable state, so setting the colour does not recolour
        // other rows that share the same background.
        GradientDrawable status = (GradientDrawable) viewHolder.subscriptionStatus.getBackground().mutate();
        // Only connection status 2 maps to green; any other value maps to 1 and shows amber. For
        // example, status 0 or 3 both give amber.
        status.setColor(statusColor(update.getConnectionStatus() == 2L ? 2 : 1));
    }

    @Override
    public void initHolder(UpdatesViewHolder vh) {
    }

    @Override
    protected void onCursorChanged(Cursor cursor) {
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so all rows use one holder layout.
        return 1;
    }
}
