/*
 * Stand-in for the PDF view library's view (a renderer no registry serves): it holds the renderer
 * of the open document that the reader's search walks, the turn style, two-page mode and spacing
 * that the reader sets, whether the document loaded, and the search matches it steps through.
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

    /** The index of the page shown. */
    public int k;
    /** The search's matches, and the index of the one shown. */
    public final java.util.ArrayList<frames.SearchResult> y = new java.util.ArrayList<>();
    public int z;

    /** Shows the page of the given match. */
    public void j(frames.SearchResult result) {
        f(result.page);
    }

    public frames.PdfCallbacks getCallbacks() {
        return s;
    }

    public int getCurrentPage() {
        return k;
    }

    /** Shows the page of the given index. */
    public void f(int page) {
        k = page;
        if (s.b != null) {
            s.b.onPageChanged();
        }
    }

    public void loadComplete() {
        loaded = true;
        if (s.a != null) {
            s.a.onBookLoaded();
        }
    }

    public void loadError(Throwable error) {
        loaded = false;
        j = null;
    }
}
