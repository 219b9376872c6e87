/*
 * Stand-in for the PDF reader's page view (a document renderer, absent from the first commit and
 * not rebuilt): the laid-out pages that its overlay (MultiTypeDelegate.drawOverlay) draws over.
 */
package frames;

public final class OverlayHost {
    public PdfPageLayout pages;
}
