package com.lorvirio.spacetime.util;

import android.content.Context;
import android.support.v4.l.bn;
import android.support.v4.l.dh;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

public class CustomViewPager extends dh{

    private boolean swipeEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.swipeEnabled = true;
    }


    @Override
    protected boolean a(View v, boolean checkV, int dx, int x, int y) {
        // SurfaceView and bn children always return true here, without consulting super; every
        // other view falls through to the inherited check.
        if(v instanceof SurfaceView || v instanceof bn){
            return true;
        }
        return super.a(v, checkV, dx, x, y);
    }

}
