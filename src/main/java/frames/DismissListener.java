/*
 * The app's merged dismiss-listener lambda for dialogs and popup windows: a kind and the values
 * its creator captured. Each kind's body is that of its creating call site; a kind whose call
 * site is not in the build throws.
 */
package frames;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.esuper.file.explorer.R;

public final class DismissListener implements DialogInterface.OnDismissListener, PopupWindow.OnDismissListener {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public DismissListener(int kind) {
        this(null, kind);
    }

    public DismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = null;
        this.second = null;
    }

    /** The popup form, whose creator gives no kind. */
    public DismissListener(Object owner, Object first, Object second) {
        this.kind = -1;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        onDismiss();
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case -1: {
                // The editor's guide popup closed: its overlay and marker leave the content view.
                Object content = ((CipherResult) owner).content;
                if (content instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) content).removeView((android.view.View) first);
                    ((android.view.ViewGroup) content).removeView((android.view.View) second);
                }
                return;
            }
            case 13: {
                // The analyzer's path popup (PathPopupClickListener) closed: its arrow turns back
                // and the dimmed window brightens again.
                Activity activity = (Activity) owner;
                activity.findViewById(R.id.iv_icon_down_arrow).setRotation(0f);
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0f;
                activity.getWindow().setAttributes(attributes);
                return;
            }
            default:
                throw new IllegalStateException("DismissListener: unknown kind " + this.kind);
        }
    }
}
