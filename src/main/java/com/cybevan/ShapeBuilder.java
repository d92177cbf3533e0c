/*
 * Builds a CybeVan from a text and an int color value.
 */
package com.cybevan;

public interface ShapeBuilder {
    CybeVan build(String text, int color);
}
