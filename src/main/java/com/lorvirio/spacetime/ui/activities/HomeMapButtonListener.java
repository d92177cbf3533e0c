/*
 * On click, starts MapViewActivity from HomeActivity and replaces the default transition with
 * activity_slide_in_up for the incoming screen and stay for the home screen.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.Intent;
import android.view.View;

import com.lorvirio.spacetime.R;

class HomeMapButtonListener implements View.OnClickListener {
    final HomeActivity activity;
    HomeMapButtonListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MapViewActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_slide_in_up, R.anim.stay);
    }
}
