/*
 * Click listener that makes a tap on its view behave like pressing Back on the MyLocationHistory
 * screen.
 */
package com.lorvirio.spacetime.ui.activities;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final MyLocationHistory history;

    BackClickListener(MyLocationHistory history) {
        this.history = history;
    }

    @Override
    public void onClick(View v) {
        history.onBackPressed();
    }
}
