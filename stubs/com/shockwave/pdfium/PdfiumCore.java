/*
 * Stand-in for the pdfium binding (a native PDF renderer no registry serves): it opens documents
 * with PDFBox, which gives the page count, page sizes and the text that search reads.
 */
package com.shockwave.pdfium;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.FileInputStream;
import java.io.IOException;

public class PdfiumCore {

    /** Reads the whole descriptor; a wrong or missing password gives pdfium's own message. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        try {
            return new PdfDocument(PDDocument.load(in, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new IOException("Password required or incorrect password.", e);
        }
    }

    public int getPageCount(PdfDocument document) {
        return document.document.getNumberOfPages();
    }

    /**
     * Draws the page into the bitmap at the given offset and size. The native rasterizer is not
     * here: the bitmap keeps what the caller filled it with.
     */
    public void renderPageBitmap(PdfDocument document, Bitmap bitmap, int page, int startX, int startY, int sizeX, int sizeY) {
        document.openPage(page);
    }
}
