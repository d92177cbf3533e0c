/*
 * Draws a CybeVan built by CybeVanBuilder onto a Robolectric canvas that records drawText calls.
 * It checks the shape and colour, where the letter is drawn and at what size, and that a width and
 * height set on the builder become the intrinsic size.
 */
package com.cybevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.shapes.OvalShape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CybeVanTest {

    @Test
    public void roundIconIsDrawnWithItsLetter() {
        // create with a letter and a colour gives an icon asserted to be an OvalShape painted in
        // that colour.
        CybeVan icon = CybeVan.newBuilder().create("A", Color.RED);
        assertTrue(icon.getShape() instanceof OvalShape);
        assertEquals(Color.RED, icon.getPaint().getColor());
        icon.setBounds(0, 0, 64, 48);
        final StringBuilder drawn = new StringBuilder();
        final float[] size = new float[1];
        Canvas canvas = new Canvas(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Records the text and its x instead of drawing, so the assertions can read where
                // the letter went.
                drawn.append(text).append('@').append(x);
                size[0] = paint.getTextSize();
            }
        };
        icon.draw(canvas);
        // x is 32.0, half the 64 pixel bound width, so the letter sits at the horizontal centre;
        // the text size of 24 equals half the 48 pixel height.
        assertEquals("A@32.0", drawn.toString());
        assertEquals(24f, size[0], 0);
    }

    @Test
    public void aWideIconKeepsItsWidthAndHeight() {
        CybeVanBuilder builder = new CybeVanBuilder();
        builder.width = 96;
        builder.height = 64;
        CybeVan icon = builder.build("B", Color.BLUE);
        assertEquals(96, icon.getIntrinsicWidth());
        assertEquals(64, icon.getIntrinsicHeight());
    }
}
