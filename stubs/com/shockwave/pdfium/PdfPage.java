/*
 * Stand-in for the pdfium binding's page (not served by any registry): its size in points and its
 * text page.
 */
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.IOException;

public class PdfPage {
    final PDDocument document;
    final int index;

    PdfPage(PDDocument document, int index) {
        this.document = document;
        this.index = index;
    }

    public int getPageWidth() {
        return (int) document.getPage(index).getMediaBox().getWidth();
    }

    public int getPageHeight() {
        return (int) document.getPage(index).getMediaBox().getHeight();
    }

    public PdfTextPage openTextPage(PdfPage page) throws IOException {
        return new PdfTextPage(page);
    }
}
