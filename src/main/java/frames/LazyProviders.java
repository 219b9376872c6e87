/*
 * Lazy values that hold no screen, one per kind. Kind 9 is a PDF reader's view model.
 */
package frames;

import com.github.solvolix.ui.book.read.PdfViewModel;

import kotlin.jvm.functions.Function0;

public final class LazyProviders implements Function0<Object> {
    public final int kind;

    public LazyProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new PdfViewModel();
    }
}
