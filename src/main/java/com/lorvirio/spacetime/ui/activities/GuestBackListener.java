/*
 * Click listener that sends a click on whatever view it is attached to into GuestActivity's
 * onBackPressed.
 */
package com.lorvirio.spacetime.ui.activities;

import android.view.View;

class GuestBackListener implements View.OnClickListener {
    final GuestActivity activity;

    GuestBackListener(GuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
