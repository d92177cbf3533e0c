/*
 * Adapter-side factory that turns a view type number into a bound holder: 1 builds an
 * UpdatesViewHolder, 2 a HostViewHolder, and any other value throws. One LayoutInflater, made from
 * the constructor's Context, is shared by every holder it creates.
 */
package com.lorvirio.spacetime.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class ViewHolderFactory implements com.lorvirio.spacetime.adapter.ViewHolderFactory {

    private final LayoutInflater inflater;

    public ViewHolderFactory(final Context context) {
        // The inflater is made once here and reused for every create call.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder create(ViewGroup container, int viewType) {
        BaseViewHolder holder;

        switch (viewType) {
            // room item
            case 1: {
                holder = new UpdatesViewHolder(inflater, container);
                break;
            }
            // host item
            case 2: {
                holder = new HostViewHolder(inflater, container);
                break;
            }

            // An unknown view type fails fast with the value in the message, e.g. 3 gives
            // "undefined state 3".
            default:
                throw new IllegalStateException(
                        "undefined state " + viewType
                );
        }

        return holder;

    }
}
