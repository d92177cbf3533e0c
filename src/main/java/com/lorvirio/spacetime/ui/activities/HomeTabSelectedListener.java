/*
 * Keeps HomeActivity's view pager in step with its tab bar: selecting a tab moves the pager to the
 * page with the same index. Unselecting or reselecting a tab does nothing.
 */
package com.lorvirio.spacetime.ui.activities;

import android.support.design.widget.TabLayout;

class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final  HomeActivity activity;
    HomeTabSelectedListener(HomeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // do nothing
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // do nothing
    }
}
