/*
 * Supplies HomeActivity's two-page pager: position 0 is the updates fragment, titled Updates, and
 * position 1 is the hosts fragment, titled Viewers. The fragments live in fields on the activity,
 * and getItem hands back those same instances rather than new ones. Because getItemPosition
 * returns POSITION_NONE, each notifyDataSetChanged makes the pager drop and rebuild its pages.
 */
package com.lorvirio.spacetime.ui.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lorvirio.spacetime.ui.fragments.HostsFragment;
import com.lorvirio.spacetime.ui.fragments.UpdatesFragment;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    final HomeActivity homeActivity;
    public HomePagerAdapter(HomeActivity homeActivity, FragmentManager fm) {
        super(fm);
        this.homeActivity = homeActivity;
        // Each fragment is created only while the activity's field is still null, so building a
        // new adapter reuses fragments made earlier.
        if (homeActivity.updatesFragment == null) {
            homeActivity.updatesFragment = UpdatesFragment.newInstance("", "");
        }
        if (homeActivity.hostsFragment == null) {
            homeActivity.hostsFragment = HostsFragment.newInstance("", "");
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = homeActivity.updatesFragment;
                break;
            case 1:
                fragment = homeActivity.hostsFragment;
                break;
            default:
                // Positions above 1 yield null; the count of 2 keeps the pager from asking for
                // them.
                fragment = null;
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = "Updates";
                break;
            case 1:
                title = "Viewers";
                break;
            default:
                title = null;
                break;
        }
        return title;
    }

    @Override
    public int getCount() {
        // This count must stay in step with the cases in getItem and getPageTitle.
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // position none: pages are always recreated
        return POSITION_NONE;
    }
}
