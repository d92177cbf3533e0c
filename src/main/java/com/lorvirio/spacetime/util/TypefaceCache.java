/*
 * Process-wide cache that loads two font assets lazily and hands back the same Typeface objects
 * afterwards. getInstance creates the single instance with the first Context passed in and returns
 * it on every later call, ignoring their Context. MyTextView and both view holders read their
 * fonts from here.
 */
package com.lorvirio.spacetime.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

public class TypefaceCache {


    private Typeface regularTypeface;
    private final Context context;
    private Typeface roundedTypeface;
    static TypefaceCache instance = null;

    public static TypefaceCache getInstance(Context context) {
        // Only the first caller's Context is kept for the lifetime of the instance.
        if (instance == null) {
            instance = new TypefaceCache(context);
        }

        return instance;
    }

    /**
     * The constructor is public, so a caller can also build a separate cache that getInstance
     * never returns.
     */
    public TypefaceCache(Context context) {
        this.context = context;
    }

    public Typeface getRoundedTypeface() {
        // The asset is read on first request only; later calls reuse the stored Typeface.
        if (roundedTypeface == null) {
            AssetManager mngr = context.getResources().getAssets();
            this.roundedTypeface = Typeface.createFromAsset(mngr, "museosansrounded700.ttf");
        }
        return roundedTypeface;
    }

    public Typeface getRegularTypeface() {
        if (regularTypeface == null) {
            AssetManager mngr = context.getAssets();
            this.regularTypeface = Typeface.createFromAsset(mngr, "opensans-regular.ttf");
        }
        return regularTypeface;
    }
}
