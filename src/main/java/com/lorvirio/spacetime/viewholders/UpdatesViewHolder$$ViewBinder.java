package com.lorvirio.spacetime.viewholders;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorvirio.spacetime.R;

public class UpdatesViewHolder$$ViewBinder<T extends com.lorvirio.spacetime.viewholders.UpdatesViewHolder> implements ViewBinder<T> {
  /**
   * Every id, including meta_text, must exist in the bound layout, because findRequiredView throws
   * otherwise.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_container, "field 'item_container'");
    target.item_container = view;
    view = finder.findRequiredView(source, R.id.roomName, "field 'roomName'");
    // castView converts to the field's declared type, so the layout view must be a TextView.
    target.roomName = finder.castView(view, R.id.roomName, "field 'roomName'");
    view = finder.findRequiredView(source, R.id.lastMessage, "field 'lastMessage'");
    target.lastMessage = finder.castView(view, R.id.lastMessage, "field 'lastMessage'");
    view = finder.findRequiredView(source, R.id.last_message_time, "field 'lastMesssageTimestamp'");
    target.lastMesssageTimestamp = finder.castView(view, R.id.last_message_time, "field 'lastMesssageTimestamp'");
    view = finder.findRequiredView(source, R.id.unread_message_count, "field 'unread_message_count'");
    target.unread_message_count = finder.castView(view, R.id.unread_message_count, "field 'unread_message_count'");
    view = finder.findRequiredView(source, R.id.subscription_status, "field 'subscription_status'");
    target.subscription_status = view;
    view = finder.findRequiredView(source, R.id.meta_text, "field 'meta_text'");
    target.meta_text = finder.castView(view, R.id.meta_text, "field 'meta_text'");
  }

  /**
   * Clears every field set in bind, including meta_text, so the holder no longer references its
   * views.
   */
  @Override public void unbind(T target) {
    target.item_container = null;
    target.roomName = null;
    target.lastMessage = null;
    target.lastMesssageTimestamp = null;
    target.unread_message_count = null;
    target.subscription_status = null;
    target.meta_text = null;
  }
}
