package com.lorvirio.spacetime.ui.activities;

import android.support.design.widget.ca;
import android.support.design.widget.cf;

class HomeTabSelectedListener implements ca {
    final  HomeActivity activity;
    HomeTabSelectedListener(HomeActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(cf tab) {
        // The position must be 0 or 1, the only pages HomePagerAdapter serves.
        activity.viewPager.setCurrentItem(tab.c());
    }

    @Override
    public void b(cf tab) {
        // do nothing
    }

    @Override
    public void c(cf tab) {
        // do nothing
    }
}
