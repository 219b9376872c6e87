/*
 * Stand-in for the pdfium binding's text page (not served by any registry). PDFBox extracts the
 * page's characters with their boxes; the separators it inserts between words and lines count as
 * characters without a box, as pdfium's generated spaces do.
 */
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfTextPage {
    final StringBuilder text = new StringBuilder();
    /** One box per character of text, in page points with y up from the bottom; null for separators. */
    final List<RectF> boxes = new ArrayList<>();

    PdfTextPage(PdfPage page) throws IOException {
        float pageHeight = page.document.getPage(page.index).getMediaBox().getHeight();
        PDFTextStripper stripper = new PDFTextStripper() {
            @Override
            protected void writeString(String string, List<TextPosition> positions) {
                for (TextPosition position : positions) {
                    float top = pageHeight - (position.getYDirAdj() - position.getHeightDir());
                    float bottom = pageHeight - position.getYDirAdj();
                    float left = position.getXDirAdj();
                    for (int i = 0; i < position.getUnicode().length(); i++) {
                        text.append(position.getUnicode().charAt(i));
                        boxes.add(new RectF(left, top, left + position.getWidthDirAdj(), bottom));
                    }
                }
            }

            @Override
            protected void writeWordSeparator() {
                text.append(' ');
                boxes.add(null);
            }

            @Override
            protected void writeLineSeparator() {
                text.append('\n');
                boxes.add(null);
            }
        };
        stripper.setStartPage(page.index + 1);
        stripper.setEndPage(page.index + 1);
        stripper.getText(page.document);
    }

    /** A search of key from character start; null when key is empty. */
    public FindResult findStart(String key, List<FindFlags> flags, int start) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        return new FindResult(this, key, flags, start);
    }

    public RectF textPageGetCharBox(int index) {
        RectF box = index >= 0 && index < boxes.size() ? boxes.get(index) : null;
        return box == null ? null : new RectF(box);
    }

    public void close() {
    }
}
