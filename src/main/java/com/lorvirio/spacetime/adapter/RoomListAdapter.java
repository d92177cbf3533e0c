/*
 * Binds each cursor row, read as a HostConnection, into a HostViewHolder: the host name, the
 * formatted last-update time, a status dot and an accept/cancel button. The two listeners are
 * created once per adapter and shared by every row. They learn which connection was touched from
 * the HostConnection put into each view's tag at bind time.
 */
package com.lorvirio.spacetime.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.model.HostConnection;
import com.lorvirio.spacetime.util.DateUtil;
import com.lorvirio.spacetime.viewholders.HostViewHolder;

import java.util.Calendar;

public class RoomListAdapter<T extends HostViewHolder> extends CursorBaseAdapter<T> {
    /**
     * Shared by all rows, so the row is identified by the view's tag rather than by the listener.
     */
    View.OnClickListener clickListener=new AcceptClickListener(this);
    private View.OnLongClickListener longClickListener=new LongPressListener(this);
    public RoomListAdapter(Context context, Cursor cursor, boolean autoRequery, boolean isLShowPrivilegeLabel) {
        super(context, cursor);
    }

    @Override
    public void bindCursor(T viewHolder, Cursor cursor) {

  HostConnection hostConnection=new HostConnection();
        // Reads the row that getCursorAt moved the cursor to.
        hostConnection.fromCursor(cursor);
        int position = cursor.getPosition();

        long subscriptionStatus=hostConnection.getConnectionStatus();

        long  nowDate = Calendar.getInstance().getTimeInMillis();


        viewHolder.roomName.setText(hostConnection.getHostName());
        viewHolder.lastMessageTimestamp.setText(DateUtil.formatTimestamp(hostConnection.getLastStatusUpdatedTime()));


        int selectedStatusType;
        // Status 1 gets colour type 1, and every other status, including 2 and 3, gets type 2.
        if(subscriptionStatus==1L) {
            selectedStatusType= 1;
        }else {
            selectedStatusType=2;
        }
        // mutate keeps the colour change from spreading to other views that share the same
        // background state.
        GradientDrawable gradientDrawable = (GradientDrawable)viewHolder.subscriptionStatus.getBackground().mutate();
        gradientDrawable.setColor(RoomsAdapter.statusColor(selectedStatusType));

        viewHolder.unreadMessageCount.setOnClickListener(clickListener);
        // The tag is set on every bind, so a recycled holder always carries its current row's
        // connection.
        viewHolder.unreadMessageCount.setTag(hostConnection);

        viewHolder.itemContainer.setOnLongClickListener(longClickListener);
        viewHolder.itemContainer.setTag(hostConnection);
        // Status 2 shows a red CANCEL button and any other status a green ACCEPT button, matching
        // the toggle in AcceptClickListener.
        if(hostConnection.getConnectionStatus()==2L){
            viewHolder.unreadMessageCount.setText("CANCEL");
            viewHolder.unreadMessageCount.setBackgroundColor(context.getResources().getColor(R.color.material_palette_color_1_red));
            viewHolder.lastMessage.setText("Location sharing is active.");
        }else{
            viewHolder.unreadMessageCount.setText("ACCEPT");
            viewHolder.unreadMessageCount.setBackgroundColor(context.getResources().getColor(R.color.material_palette_color_2_green));
            viewHolder.lastMessage.setText("Requested you to share location");

        }
        viewHolder.lastMessage.setText(hostConnection.getHostMobile());
    }

    @Override
    public void initHolder(T vh) {

    }

    @Override
    protected void onCursorChanged(Cursor cursor) {

    }

    @Override
    public int getItemViewType(int i) {
        // Every row reports view type 2, which GroupAdapter passes on to its factory.
        return 2;
    }

}
