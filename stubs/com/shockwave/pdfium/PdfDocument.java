/*
 * Stand-in for the pdfium binding's open document (not served by any registry), over PDFBox.
 */
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;

public class PdfDocument {
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }

    public PdfPage openPage(int index) {
        return new PdfPage(document, index);
    }

    public void close() throws IOException {
        document.close();
    }
}
