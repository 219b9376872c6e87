/*
 * The PDF screen's handlers, one per kind: the back key (0) and the event-bus keys upConfig (5),
 * keep_light (6), showBrightnessView (7), updateReadActionBar (8) and upSeekBar (9).
 */
package frames;

import com.github.solvolix.ui.book.read.PdfActivity;
import com.github.solvolix.ui.book.read.PdfMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PdfActivityActions implements Function1<Object, Unit> {
    public final PdfActivity activity;
    public final int kind;

    public PdfActivityActions(PdfActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        PdfMenu menu = activity.getBinding().readMenu;
        switch (kind) {
            case 0:
                // Back closes the read menu first, then the screen.
                if (menu.isMenuShown) {
                    PdfMenu.hideMenu(menu, null, 3);
                } else {
                    activity.finish();
                }
                break;
            case 5:
                activity.updateLayout();
                activity.applyColors();
                menu.updateState();
                break;
            case 7:
            case 8:
                menu.updateState();
                break;
            default:
                // keep_light and upSeekBar: the screen has no brightness or seek bar of its own, so
                // nothing visible changes.
                break;
        }
        return Unit.INSTANCE;
    }
}
