/*
 * RecyclerView holder for host rows built from list_item_host. The constructor inflates the row,
 * lets ButterKnife fill the annotated fields through the generated binder, and then applies the
 * shared rounded font to the name and the regular font to the message and its time.
 */
package com.lorvirio.spacetime.viewholders;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.util.TypefaceCache;

public class HostViewHolder extends BaseViewHolder {

    @Bind(R.id.item_container)
    public View itemContainer;
    @Bind(R.id.roomName)
    public TextView roomName;
    @Bind(R.id.lastMessage)
    public TextView lastMessage;
    @Bind(R.id.last_message_time)
    public TextView lastMessageTimestamp;
    @Bind(R.id.unread_message_count)
    public TextView unreadMessageCount;
    @Bind(R.id.subscription_status)
    public View subscriptionStatus;

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent still supplies
     * layout params.
     */
    public HostViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(
                inflater.inflate(R.layout.list_item_host, parent, false)
        );

        // Binding must come before the setTypeface calls, because the fields are null until it
        // runs.
        ButterKnife.bind(this, itemView);

        Typeface roundedTypeface = TypefaceCache.getInstance(inflater.getContext()).getRoundedTypeface();
        Typeface regularTypeface = TypefaceCache.getInstance(inflater.getContext()).getRegularTypeface();

        roomName.setTypeface(roundedTypeface);

        lastMessage.setTypeface(regularTypeface);
        // unreadMessageCount keeps its layout font here, unlike in UpdatesViewHolder.
        lastMessageTimestamp.setTypeface(regularTypeface);


    }


}
