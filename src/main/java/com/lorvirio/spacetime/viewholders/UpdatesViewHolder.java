/*
 * RecyclerView holder for room rows built from list_item_room. The constructor inflates the row,
 * binds the seven annotated fields through ButterKnife, and then sets the rounded font on the room
 * name and the regular font on every other text field.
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

public class UpdatesViewHolder extends BaseViewHolder {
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
    @Bind(R.id.meta_text)
    public TextView metaText;


    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent still supplies
     * layout params.
     */
    public UpdatesViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(
                inflater.inflate(R.layout.list_item_room, parent, false)
        );
        // Binding must come before the setTypeface calls below, since the fields are null until it
        // runs.
        ButterKnife.bind(this, itemView);

        // Both getInstance calls return the same cache, so each font is loaded from assets at most
        // once.
        Typeface roundedTypeface = TypefaceCache.getInstance(inflater.getContext()).getRoundedTypeface();
        Typeface regularTypeface = TypefaceCache.getInstance(inflater.getContext()).getRegularTypeface();

        roomName.setTypeface(roundedTypeface);

        lastMessage.setTypeface(regularTypeface);
        lastMessageTimestamp.setTypeface(regularTypeface);
        // Unlike HostViewHolder, the unread count and meta text also get the regular font.
        unreadMessageCount.setTypeface(regularTypeface);
        metaText.setTypeface(regularTypeface);

    }


}
