/*
 * Holds the settings for one CybeVan and builds it. The defaults give a grey rectangle with white
 * light sans-serif text, no border, and a size taken from the bounds. The builder is mutable and
 * can be reused, so settings persist across later builds.
 */
package com.cybevan;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

public class CybeVanBuilder implements ShapeBuilder, Styleable {

    String text;
    int color;
   public  int textColor;
    int borderWidth ;
    int height;
    int width;
    RectShape shape;
    public float radius;
    Typeface typeface;
    int fontSize;
    boolean bold;
    boolean upperCase;

    CybeVanBuilder() {
        text = "";
        color = Color.GRAY;
        textColor = Color.WHITE;
        borderWidth = 0;
        // -1 means the drawable sizes itself from its bounds at draw time.
        height = -1;
        width = -1;
        shape = new RectShape();
        typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        fontSize = -1;
        bold = false;
        upperCase = false;
    }

    public ShapeBuilder useOval(){
        this.shape=new OvalShape();
        return this;
    }

    @Override
    public CybeVan create(String text, int color) {
        // The oval setting stays on this builder, so later build calls also make ovals.
        useOval();
        return build(text, color);
    }

    public CybeVan build(String text, int color){
        this.color = color;
        this.text = text;
        return new CybeVan(this);
    }

}
