/*
 * Kotlin one-argument callback for PdfActivity whose kind picks the action. Kind 0 handles back
 * presses, and kinds 1 and 3 add a negative button to a dialog being built. Kinds 2 and 4 finish
 * the activity when that button is clicked. Kind 5 redoes the reader's layout after a setting
 * change, 7 and 8 update the PDF menu, and 6 reads the keep_light preference. Each case casts its
 * argument to the type its kind expects and returns Unit.
 */
package frames;

import android.content.DialogInterface;

import com.esuper.file.explorer.R;
import com.github.solvolix.ui.book.read.PdfActivity;
import com.github.solvolix.ui.book.read.PdfMenu;
import com.github.solvolix.ui.book.read.pdf.PdfThumbnailFragment;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class PdfActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke; it must match the argument type the caller passes, since each
     * branch casts the argument.
     */
    public final int kind;
    public final PdfActivity activity;
    public PdfActionHandler(PdfActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PdfActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // The argument is only null-checked; the action depends only on the activity's
                    // state.
                    BackCallback callback = (BackCallback) obj;
                    int i = PdfActivity.DEFAULT_INDEX;
                    callback.getClass();

                    List fragments = activity.fragmentManager().fragmentStore.getFragments();
                    fragments.getClass();

                    // Back closes layers in order: open fragments first, then a visible PDF menu,
                    // and only then the activity itself.
                    if (!((Collection<?>) fragments).isEmpty()) {
                        FragmentStack fragmentManager = activity.fragmentManager();
                        fragmentManager.getClass();

                        androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                        transaction.m(
                                R.anim.a4, R.anim.a5
                        );

                        transaction.k(
                                (PdfThumbnailFragment)
                                        activity.thumbnailFragment.getValue()
                        );
                        transaction.e(false);

                    } else if (activity.getViewBinding().pdfMenu.visible) {

                        PdfMenu.hideDefault(
                                activity.getViewBinding().pdfMenu, null, 3
                        );

                    } else {
                        activity.finish();
                    }

                    return unit;
                }

            case 1:
                {
                    DialogBuilderScope scope = (DialogBuilderScope) obj;
                    int i = PdfActivity.DEFAULT_INDEX;
                    scope.getClass();

                    // The button's listener is a kind-2 handler, so clicking it finishes the
                    // activity.
                    PdfActionHandler listener = new PdfActionHandler(activity, 2);

                    scope.builder.setNegativeButton(
                            R.string.m8,
                            new DialogClickHandler(
                                    listener, 0
                            )
                    );

                    return unit;
                }

            case 2:
                {
                    DialogInterface dialog = (DialogInterface) obj;
                    int i = PdfActivity.DEFAULT_INDEX;
                    dialog.getClass();

                    activity.finish();

                    return unit;
                }

            case 3:
                {
                    DialogBuilderScope scope = (DialogBuilderScope) obj;
                    int i = PdfActivity.DEFAULT_INDEX;
                    scope.getClass();

                    // Same as kind 1, except the listener is kind 4, which also finishes the
                    // activity.
                    PdfActionHandler listener = new PdfActionHandler(activity, 4);

                    scope.builder.setNegativeButton(R.string.m8,
                            new DialogClickHandler(
                                    listener, 0
                            )
                    );

                    return unit;
                }

            case 4:
                {
                    DialogInterface dialog = (DialogInterface) obj;
                    int i = PdfActivity.DEFAULT_INDEX;
                    dialog.getClass();

                    activity.finish();

                    return unit;
                }

            case 5:
                {
                    // Unboxing throws NullPointerException if the argument is null.
                    boolean needRefresh = (Boolean) obj;
                    int i = PdfActivity.DEFAULT_INDEX;

                    // Layout is updated first, and colors and menu state are applied last, whether
                    // or not needRefresh is set.
                    activity.updateLayout();

                    // Pages are refreshed only when the caller passes true.
                    if (needRefresh) {
                        activity.refreshPages();
                    }

                    activity.applyColors();
                    activity.getViewBinding().pdfMenu.updateState(true);

                    return unit;
                }

            case 6:
                {
                    ((Boolean) obj).getClass();

                    int i = PdfActivity.DEFAULT_INDEX;
                    // A keep_light value that isn't a whole number makes parseInt throw
                    // NumberFormatException out of invoke.
                    String str2 = CursorUtil.getPreferences(activity).getString("keep_light", null);
                    if (str2 != null) {
                        Integer.parseInt(str2);
                    }

                    return unit;
                }

            case 7:
                {
                    String text = (String) obj;
                    int i = PdfActivity.DEFAULT_INDEX;
                    text.getClass();

                    // The string argument is only null-checked; the menu reload does not use it.
                    activity.getViewBinding().pdfMenu.reload();

                    return unit;
                }

            case 8:
                {
                    ((Boolean) obj).getClass();

                    int i = PdfActivity.DEFAULT_INDEX;

                    // Reapplies the menu state the same way kind 5 ends, without the layout or
                    // color steps.
                    activity.getViewBinding().pdfMenu.updateState(true);

                    return unit;
                }

            default:
                {
                    ((Boolean) obj).getClass();

                    int i = PdfActivity.DEFAULT_INDEX;
                    PdfMenu pdfMenu = activity.getViewBinding().pdfMenu;

                    return unit;
                }
        }
    }
}
