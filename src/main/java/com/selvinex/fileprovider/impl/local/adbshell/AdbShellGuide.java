/*
 * Shows a guide dialog for the ADB shell feature that can't be cancelled by back press or outside
 * touch. It fills a custom layout with the guide text and a visible warning tip with an icon, and
 * hides that layout's image. If the context is a LifecycleOwner, it registers a
 * DialogLifecycleObserver that dismisses the dialog when the owner pauses or is destroyed. The positive button runs
 * ActionRunner with this guide. The dialog and guideDialog fields are never assigned here.
 */
package com.selvinex.fileprovider.impl.local.adbshell;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.esuper.file.explorer.R;

import frames.ActionRunner;
import com.afollestad.materialdialogs.MaterialDialog;
import frames.AppDialog;
import androidx.lifecycle.LifecycleOwner;
import com.afollestad.materialdialogs.lifecycle.DialogLifecycleObserver;
import frames.ThreadLocalStore;

public final class AdbShellGuide {
    public final Context context;
    public AppDialog dialog;
    public AppDialog guideDialog;

    public AdbShellGuide(final Context context) {
        this.context = context;
    }

    public final void showGuide() {
        MaterialDialog alertDialogWrapper = new MaterialDialog(this.context, MaterialDialog.getDEFAULT_BEHAVIOR());
        alertDialogWrapper.title(R.string.a70, null);
        // With cancel and outside touch both off, the positive button is the only way out that is
        // set up here.
        alertDialogWrapper.setCancelable(false);
        alertDialogWrapper.setCanceledOnTouchOutside(false);
        alertDialogWrapper.noAutoDismiss();
        // Other contexts still get the dialog, just with no lifecycle observer attached.
        if (this.context instanceof LifecycleOwner) {
            DialogLifecycleObserver guideLifecycleObserver = new DialogLifecycleObserver((kotlin.jvm.functions.Function0) new GuideDialogObserver(alertDialogWrapper));
            ((LifecycleOwner) this.context).getLifecycle().addObserver(guideLifecycleObserver);
        }
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.dj, null);
        TextView textView = inflate.findViewById(R.id.message);
        TextView textView2 = inflate.findViewById(R.id.warning_tip);
        ((ImageView) inflate.findViewById(R.id.image)).setVisibility(View.GONE);
        textView.setText(this.context.getString(R.string.adb_shell_guide));
        // The tip view is shown explicitly, since the layout may hide it by default.
        textView2.setVisibility(View.VISIBLE);
        textView2.setText(this.context.getString(R.string.adb_shell_guide_ignore_tips));
        Resources resources = this.context.getResources();
        ThreadLocal threadLocal = ThreadLocalStore.threadLocal;
        // Puts the icon at the start of the tip text, at its intrinsic size.
        textView2.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.yx, null), null, null, null);
        // The inflated layout replaces the dialog's default content.
        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(alertDialogWrapper, null, inflate, false, false, false, false);
        alertDialogWrapper.positiveButton(null, this.context.getString(R.string.bn), new ActionRunner(this, 2));
        alertDialogWrapper.show();
    }
}
