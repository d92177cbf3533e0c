package com.lorvirio.spacetime.util;

import android.content.Context;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

public class CustomViewPager extends ViewPager{

    private boolean swipeEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.swipeEnabled = true;
    }


    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // SurfaceView and PagerTabStrip children always return true here, without consulting super; every
        // other view falls through to the inherited check.
        if(v instanceof SurfaceView || v instanceof PagerTabStrip){
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

}
