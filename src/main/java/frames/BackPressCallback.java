/*
 * The back-key callbacks that screens register with their OnBackPressedDispatcher, by kind. The
 * third argument stands where Kotlin's addCallback passes its default "enabled" placeholder: the
 * callback is always enabled. Kind 8: the premium page closes. Kind 14: the camouflage screen leaves edit mode first, else closes. Kind 16: the hidden-files
 * screen leaves select mode first, else closes. Kind 11: the cleaner's result list by type goes
 * back through its goBack, with this callback off so that its plain back closes it.
 */
package frames;

import androidx.activity.OnBackPressedCallback;

import com.selvinex.filemanager.module.activity.XfCamouflageActivity;
import com.selvinex.filemanager.module.activity.XfHideActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressCallback(int kind, Object target, boolean placeholder) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 6:
                // The PDF screen's handler, given this callback.
                ((kotlin.jvm.functions.Function1<Object, ?>) target).invoke(this);
                return;
            case 8:
                ((android.app.Activity) target).finish();
                return;
            case 11:
                setEnabled(false);
                ((com.github.lorvono.space.TrashResultByTypeActivity) target).goBack();
                return;
            case 14: {
                XfCamouflageActivity activity = (XfCamouflageActivity) target;
                if (activity.editing) {
                    activity.setEditMode(false);
                } else {
                    activity.finish();
                }
                return;
            }
            case 16: {
                XfHideActivity activity = (XfHideActivity) target;
                if (activity.fileGridView.isSelectMode()) {
                    activity.fileGridView.setSelectMode(false);
                } else {
                    activity.finish();
                }
                return;
            }
            default:
                throw new IllegalStateException("no back-key callback of kind " + kind);
        }
    }
}
