/*
 * Stand-in for the PDF view library's view (a renderer no registry serves): it holds the renderer
 * of the open document that the reader's search walks.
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

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
