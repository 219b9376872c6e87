/*
 * Stand-in for the PDF view library's listener set (a renderer no registry serves); the view's
 * render error callback reads it and nothing is registered.
 */
package frames;

public final class PdfCallbacks {
}
