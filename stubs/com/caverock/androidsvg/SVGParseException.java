/*
 * Stand-in for a type of the AndroidSVG library: a fault in an SVG document that the SVG model meets
 * while it builds or renders a node (SvgNode).
 */
package com.caverock.androidsvg;

public class SVGParseException extends Exception {
    public SVGParseException(String message) {
        super(message);
    }

    public SVGParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
