/*
 * The PDF screen's lazy values, one per kind: the mouse wheel's page turns back (1) and forward
 * (2). What kind 0 holds the code doesn't tell; it yields nothing.
 */
package frames;

import com.github.solvolix.ui.book.read.PdfActivity;

import kotlin.jvm.functions.Function0;

public final class PdfActivityInitializers implements Function0<Object> {
    public final PdfActivity activity;
    public final int kind;

    public PdfActivityInitializers(PdfActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return (Runnable) activity::prevPage;
            case 2:
                return (Runnable) activity::nextPage;
            default:
                return null;
        }
    }
}
