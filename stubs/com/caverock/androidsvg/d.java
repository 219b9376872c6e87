/*
 * Stand-in for AndroidSVG's minified CSS rule (the library's internals, not in the build): its
 * selector a, whose b is the selector's specificity; CueTimeline keeps rules ordered by it. No
 * style sheet is parsed here, so none is made.
 */
package com.caverock.androidsvg;

public final class d {
    public final Selector a;

    public d(Selector selector) {
        this.a = selector;
    }

    public static final class Selector {
        public final int b;

        public Selector(int specificity) {
            this.b = specificity;
        }
    }
}
