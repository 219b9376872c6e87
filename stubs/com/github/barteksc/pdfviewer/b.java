/*
 * Stand-in for the PDF view library's (a renderer no registry serves) hand-over of a rendered part
 * to the view's thread.
 */
package com.github.barteksc.pdfviewer;

import frames.PagePart;
import frames.PageRenderer;

public final class b implements Runnable {
    private final PageRenderer renderer;
    private final PagePart part;

    public b(PageRenderer renderer, PagePart part) {
        this.renderer = renderer;
        this.part = part;
    }

    @Override
    public void run() {
        renderer.onPartRendered(part);
    }
}
