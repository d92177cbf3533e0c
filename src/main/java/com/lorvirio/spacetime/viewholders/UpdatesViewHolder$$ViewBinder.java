/*
 * ButterKnife binder for UpdatesViewHolder that assigns its seven view fields from a row and nulls
 * them on unbind. It follows the same pattern as HostViewHolder's binder with one extra field,
 * metaText, so list_item_room must contain meta_text for binding to succeed.
 */
package com.lorvirio.spacetime.viewholders;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorvirio.spacetime.R;

public class UpdatesViewHolder$$ViewBinder<T extends com.lorvirio.spacetime.viewholders.UpdatesViewHolder> implements ViewBinder<T> {
  /**
   * Every id, including metaText, must exist in the bound layout, because findRequiredView throws
   * otherwise.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_container, "field 'itemContainer'");
    // itemContainer and subscriptionStatus are declared as View, so no castView is needed.
    target.itemContainer = view;
    view = finder.findRequiredView(source, R.id.roomName, "field 'roomName'");
    // castView converts the found View to TextView and names the field if the cast fails.
    target.roomName = finder.castView(view, R.id.roomName, "field 'roomName'");
    view = finder.findRequiredView(source, R.id.lastMessage, "field 'lastMessage'");
    target.lastMessage = finder.castView(view, R.id.lastMessage, "field 'lastMessage'");
    view = finder.findRequiredView(source, R.id.last_message_time, "field 'lastMessageTimestamp'");
    target.lastMessageTimestamp = finder.castView(view, R.id.last_message_time, "field 'lastMessageTimestamp'");
    view = finder.findRequiredView(source, R.id.unread_message_count, "field 'unreadMessageCount'");
    target.unreadMessageCount = finder.castView(view, R.id.unread_message_count, "field 'unreadMessageCount'");
    view = finder.findRequiredView(source, R.id.subscription_status, "field 'subscriptionStatus'");
    target.subscriptionStatus = view;
    // This lookup is the one HostViewHolder's binder lacks, tying this binder to the room layout.
    view = finder.findRequiredView(source, R.id.meta_text, "field 'metaText'");
    target.metaText = finder.castView(view, R.id.meta_text, "field 'metaText'");
  }

  /**
   * Clears every field set in bind, including metaText, so the holder no longer references its
   * views.
   */
  @Override public void unbind(T target) {
    target.itemContainer = null;
    target.roomName = null;
    target.lastMessage = null;
    target.lastMessageTimestamp = null;
    target.unreadMessageCount = null;
    target.subscriptionStatus = null;
    target.metaText = null;
  }
}
