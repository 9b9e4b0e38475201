/*
 * Immutable pair read by IconDrawer.createIcon, which parses data as SVG path text.
 */
package com.bramerel.beautifulwidgets.utils;

/** One SVG path of an icon and the colour to fill it with (0 = take IconDrawer.defaultColors). */
public final class ColoredPath {
    public final String data;
    public final int color;

    public ColoredPath(String data, int color) {
        this.data = data;
        this.color = color;
    }
}
