/*
 * Static device helpers that read Build fields, the package manager and a fixed colour table.
 * getDeviceName builds a display name from the manufacturer and model strings, getVersionCode
 * reads this app's own PackageInfo, and getColorForIndex maps any int onto nine fixed colours,
 * which MarkerItem uses to tint its icons. No state is kept between calls.
 */
package com.lorvirio.spacetime.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;

public class DeviceUtil {
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // If the model already begins with the manufacturer, the prefix is not repeated:
        // manufacturer "acme" with model "acme One" gives "Acme One", while model "One" gives
        // "Acme One" by prefixing.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Only the first character changes; null or empty input gives "" instead of throwing.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public static int getVersionCode(Context ctx) {
        try {
            // Flags 0 asks for the basic PackageInfo of this app's own package.
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked lookup failure is rethrown unchecked, so callers need no try block.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * The result comes from Build.VERSION.SDK_INT; it falls back to 0 only if that read throws.
     */
    public static int getSdkVersion(Context ctx) {
        int sdkVersion = 0;
        try {
            sdkVersion = Build.VERSION.SDK_INT;
        } catch (Exception shouldNeverHappen) {

        }

        return sdkVersion;
    }

    public static int getColorForIndex(int index) {
        int color;

        // Index 10 gives remainder 1 and reuses case 1's colour; a negative index gives a negative
        // remainder, which matches no case and falls to the default colour.
        switch (index % 9) {
            case 0:
            default:
                color = Color.parseColor("#3F51B5");
                break;
            case 1:
                color = Color.parseColor("#F44336");
                break;
            case 2:
                color = Color.parseColor("#009688");
                break;
            case 3:
                color = Color.parseColor("#673AB7");
                break;
            case 4:
                color = Color.parseColor("#FFC107");
                break;
            case 5:
                color = Color.parseColor("#2196F3");
                break;
            case 6:
                color = Color.parseColor("#00BCD4");
                break;
            case 7:
                color = Color.parseColor("#9C27B0");
                break;
            case 8:
                color = Color.parseColor("#FF9800");
                break;
        }

        return color;
    }
}
