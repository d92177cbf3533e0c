/*
 * Creates a CybeVan from a text and an int color value.
 */
package com.cybevan;

public interface Styleable {
    CybeVan create(String text, int color);
}
