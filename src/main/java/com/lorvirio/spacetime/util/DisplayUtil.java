package com.lorvirio.spacetime.util;

import android.content.Context;

public class DisplayUtil {

    /**
     * Rounds to the nearest pixel, e.g. densityDpi 320 gives scale 2.0, and 35dp becomes 70px.
     */
    public static int dpToPx(Context context, int dp) {
        float scale = getDensity(context);
        int pxValue = (int) Math.round(dp * scale);
        return pxValue;
    }


    private static float getDensity(Context context) {
        // Scale comes from the density bucket's dpi over the 160-dpi baseline.
        float densityX = context.getResources().getDisplayMetrics().densityDpi;

        return densityX / 160;
    }

}
