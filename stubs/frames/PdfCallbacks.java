/*
 * Stand-in for the PDF view library's listener set (a renderer no registry serves); the view's
 * render error callback reads it, and the view's owner sets its listeners.
 */
package frames;

public final class PdfCallbacks {
    /** Hears that the document loaded. */
    public PdfViewListener a;
    /** Hears that the page shown changed. */
    public PdfViewListener b;
    /** The view's third and fourth listeners, which the view never calls here. */
    public Object c;
    public Object d;
}
