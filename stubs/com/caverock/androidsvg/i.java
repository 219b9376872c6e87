/*
 * Stand-in for a type of the AndroidSVG library (minified name): an SVG length, a number and its
 * unit (the document nodes' x, y, widths and radii; the text scanner o reads one). A number read
 * with no unit is in px.
 */
package com.caverock.androidsvg;

public class i {
    public final float value;
    public final SVG$Unit unit;

    public i(float value, SVG$Unit unit) {
        this.value = value;
        this.unit = unit;
    }
}
