/*
 * Stand-in for the PDF view library's view (a renderer no registry serves): it holds the renderer
 * of the open document that the reader's search walks, the turn style, two-page mode and spacing
 * that the reader sets, and whether the document loaded.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import frames.PdfViewRenderer;

public class PDFView extends RelativeLayout {
    /** The renderer of the open document. */
    public PdfViewRenderer j;
    /** The listeners that the view's owner set. */
    public final frames.PdfCallbacks s = new frames.PdfCallbacks();

    /** Scrolling down through the pages, or turning them one by one sideways. */
    public enum ViewStyle { VERTICAL, HORIZONTAL }

    public ViewStyle C = ViewStyle.VERTICAL;
    /** Two pages side by side. */
    public boolean M;
    public int spacingPx;
    /** Whether the open document loaded and shows. */
    public boolean loaded;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void c(ViewStyle style) {
        C = style;
    }

    public void loadComplete() {
        loaded = true;
    }

    public void loadError(Throwable error) {
        loaded = false;
        j = null;
    }
}
