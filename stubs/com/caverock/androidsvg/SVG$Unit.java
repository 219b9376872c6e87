/*
 * Stand-in for a type of the AndroidSVG library (its minified build, whose names the first
 * commit's o.java uses): the units an SVG length is given in, named as in the document ("%" is
 * percent).
 */
package com.caverock.androidsvg;

public enum SVG$Unit {
    px, em, ex, in, cm, mm, pt, pc, percent
}
