/*
 * Draws a filled shape (rectangle, oval or rounded rectangle) in one colour, with an optional
 * darker border and a line of centred text, configured from CybeVanBuilder. The constructor copies
 * every setting out of the builder and prepares a text paint and a border paint. draw lets
 * ShapeDrawable fill the shape with its base paint, then strokes the border, then draws the text.
 * A width, height or font size below zero means the value is taken from the bounds at draw time.
 */
package com.cybevan;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;

public class CybeVan extends ShapeDrawable {
    private final Paint textPaint;
    private final Paint borderPaint;
    private final int borderWidth;
    private final String text;
    private final int fontSize;
    private final int height;
    private final int color;
    private final int width;
    private final RectShape shape ;
    private final float radius;

    CybeVan(CybeVanBuilder builder) {
        super(builder.shape);
        shape=builder.shape;
        height = builder.height;
        width = builder.width;
        radius=builder.radius;
        // Upper-casing happens once here, so the stored text is already in its final form.
        text = builder.upperCase ? builder.text.toUpperCase() : builder.text;
        color = builder.color;
        fontSize = builder.fontSize;
        textPaint = new Paint();
        textPaint.setColor(builder.textColor);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(builder.typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(builder.borderWidth);

        borderWidth = builder.borderWidth;
        borderPaint = new Paint();
        // The border uses the fill colour as darkened by darkenColor.
        borderPaint.setColor(darkenColor(color));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);

        // This is the base paint that super.draw uses to fill the shape.
        getPaint().setColor(color);
    }

    /**
     * Each channel is scaled by 0.9 and truncated, so 136 becomes 122. Color.rgb gives a fully
     * opaque result, so the fill's alpha is not carried over.
     */
    private int darkenColor(int color) {
        return Color.rgb((int) (Color.red(color) * 0.9f),
                (int) (Color.green(color) * 0.9f),
                (int) (Color.blue(color) * 0.9f));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();

        // draw border
        if (borderWidth > 0) {
            // The border is stroked after the fill and before the text, so the text lands on top
            // of it.
            drawBorder(canvas);
        }

        // draw text
        int count = canvas.save();
        // The save, translate and restoreToCount calls make the text coordinates relative to the
        // bounds' corner without leaving the translation on the canvas for later drawing.
        canvas.translate(bounds.left, bounds.top);
        int width = this.width < 0 ? bounds.width() : this.width;
        int height = this.height < 0 ? bounds.height() : this.height;
        // Example: bounds of 100 by 60 with no fixed size give a font size of min(100, 60) / 2 =
        // 30.
        int fontSize = this.fontSize < 0 ? (Math.min(width, height) / 2) : this.fontSize;
        textPaint.setTextSize(fontSize);
        // ascent is negative, so subtracting the average of descent and ascent moves the baseline
        // down until the glyphs sit centred around height / 2.
        canvas.drawText(text, width / 2, height / 2 - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
        canvas.restoreToCount(count);

    }

    private void drawBorder(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        // Insetting by half the stroke keeps the border inside the bounds. The division is integer
        // division, so a width of 5 insets by 2.
        rect.inset(borderWidth / 2, borderWidth / 2);

        if (shape instanceof OvalShape) {
            canvas.drawOval(rect, borderPaint);
        } else if (shape instanceof RoundRectShape) {
            // The builder's radius is used for both corner axes.
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        } else {
            canvas.drawRect(rect, borderPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the text paint takes the alpha, and the fill and border paints keep theirs.
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Only the text is filtered.
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // The unset default of -1 follows the Drawable convention for having no intrinsic size.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    /**
     * Each call gives a fresh builder that starts from CybeVanBuilder's defaults.
     */
    public static Styleable newBuilder() {
        return new CybeVanBuilder();
    }
}
