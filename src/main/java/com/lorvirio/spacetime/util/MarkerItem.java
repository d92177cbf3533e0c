/*
 * Map cluster item that carries a position, text fields and a ready-made marker icon. The
 * constructor draws the label's first character onto a 35dp square bitmap with a randomly chosen
 * colour from DeviceUtil and wraps it as a BitmapDescriptor, so the drawing cost is paid once per
 * item. The getters only return the fields set in the constructor.
 */
package com.lorvirio.spacetime.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.Random;
import com.cybevan.CybeVan;
import com.google.maps.android.clustering.ClusterItem;

/**
 * Simple {@link ClusterItem} implementation with a position.
 */
public class MarkerItem implements ClusterItem {
    private final LatLng position;
    private final String label;
    private final BitmapDescriptor icon;
    private final String title;
    private final String snippet;
    private final String description;
    /**
     * Each item gets its own Random, so the colour is not reproducible across runs.
     */
    Random random = new Random();


    /**
     * label must be non-null with at least one character, or subSequence(0, 1) below throws.
     */
    public MarkerItem(Context context, LatLng position, String title, String snippet, String description, String label) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.description = description;
        this.label = label;
        // nextInt(11) yields 0 to 10, and getColorForIndex takes the value mod 9, so 9 and 10
        // reuse the colours of 0 and 1, making those two colours twice as likely.
        int colorId = random.nextInt(11);
        int color = DeviceUtil.getColorForIndex(colorId);
        CybeVan drawable = CybeVan.newBuilder().create("" + label.subSequence(0, 1), color);
        // Bounds and bitmap use the same dpToPx(35) size, so the drawable fills the bitmap
        // exactly; at densityDpi 480 that is 105 by 105 pixels.
        drawable.setBounds(0, 0, DisplayUtil.dpToPx(context, 35), DisplayUtil.dpToPx(context, 35));
        Bitmap bitmap = Bitmap.createBitmap(DisplayUtil.dpToPx(context, 35), DisplayUtil.dpToPx(context, 35), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        // The icon is fixed at construction; changing the label later would not redraw it.
        icon = BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

}
