/*
 * Hears the PDF view: the open document loaded, or the page shown changed.
 */
package frames;

public interface PdfViewListener {
    void onBookLoaded();

    void onPageChanged();
}
