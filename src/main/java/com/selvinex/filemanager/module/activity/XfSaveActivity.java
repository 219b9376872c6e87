/*
 * Lets the user pick a destination folder in the inherited picker dialog (mDialog) and copies a
 * set of source files into it. On confirm, saveSelection collects the sources from a
 * "files_selected" path list extra or, failing that, from SEND or SEND_MULTIPLE stream URIs turned
 * into FileNodes by UriResolver. It then runs a FileOperationTask behind an OperationDialog, and
 * the activity finishes when that dialog is dismissed. With no sources, it shows a toast and
 * finishes at once.
 */
package com.selvinex.filemanager.module.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.esuper.file.explorer.R;

import frames.ActionDialogBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import frames.DocumentFiles;
import frames.FileNode;
import frames.FileOperationTask;
import frames.FileSystem;
import frames.FilePathUtils;
import kotlin.jvm.internal.Intrinsics;
import frames.OperationDialog;
import frames.PermissionRequest;
import frames.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class XfSaveActivity extends XfContentSelectActivity {
    /**
     * Shared instance used by saveSelection. It holds no state, so one instance serves every call.
     */
    public static final UriResolver resolver = new UriResolver(null);

    /**
     * The copy starts before the picker is dismissed, and the picker gets an empty dismiss
     * listener.
     */
    private static final void onSaveConfirmed(XfSaveActivity activity, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String destination = activity.mDialog.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(destination, "mDialog.absolutePath");
        // Reads the intent extras and starts the task while the picker is still showing.
        activity.saveSelection(destination);

        activity.mDialog.setOnDismissListener(dialogInterface1 -> onDialogDismissed(dialogInterface1));
        dialogInterface.dismiss();
    }

    private static final void onDialogDismissed(DialogInterface dialogInterface) {
    }

    private final void saveSelection(String destination) {
        List nodes = new ArrayList();
        Intent intent = getIntent();
        // An explicit path list takes precedence: when it is present, the intent action is never
        // looked at.
        ArrayList selected = intent.getStringArrayListExtra("files_selected");
        FileSystem fs = FileSystem.getInstance(this);
        if (selected != null) {
            int count = selected.size();
            int idx = 0;
            for (int i = 0; i < count; i++) {
                // idx and i advance together, so every listed path becomes one node in list order.
                String path = (String) selected.get(idx++);
                nodes.add(fs.getFile(path));
            }

        } else {
            String action = intent.getAction();
            if (Intrinsics.areEqual("android.intent.action.SEND", action)) {
                Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                // A SEND intent without a stream finishes the activity with no toast.
                if (uri == null) {
                    finish();
                    return;
                }

                nodes = UriResolver.resolve(resolver, this, CollectionsKt.listOf(uri));
            } else {
                // Any action other than SEND or SEND_MULTIPLE ends the activity silently.
                if (!Intrinsics.areEqual("android.intent.action.SEND_MULTIPLE", action)) {
                    finish();
                    return;
                }

                ArrayList uris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                // A missing or empty URI list also finishes silently, before any resolving is
                // done.
                if (uris != null && uris.size() != 0) {
                    nodes = UriResolver.resolve(XfSaveActivity.resolver, this, uris);
                } else {
                    finish();
                    return;
                }
            }
        }

        // nodes is empty when the path list was empty or when every shared URI resolved to null.
        // That case gets the toast below.
        if (nodes.size() > 0) {
            FileOperationTask task = new FileOperationTask(fs, nodes, fs.getFile(destination));
            // The progress message shows only the last path segment of the destination, e.g.
            // "Download" for "/sdcard/Download".
            task.setMessage(getString(R.string.mm, FilePathUtils.getName(destination)));
            task.setListener(new PermissionRequest(this));
            task.setAutoClosing(true);
            OperationDialog dialog = new OperationDialog(this, getString(R.string.a52), task);
            // The activity outlives the picker and ends only when this progress dialog is
            // dismissed.
            dialog.setDismissListener(dialog1 -> finishOnDismiss(this, dialog1));
            dialog.dismissWhenIdle();
            // execute() is the copy itself: start() runs it on a thread of its own.
            task.start();
        } else {
            ToastUtils.show(this, R.string.a27, Toast.LENGTH_LONG);
            finish();
        }
    }

    private static final void finishOnDismiss(XfSaveActivity activity, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActionDialogBuilder builder = this.mDialog;
        // Without a picker dialog, no buttons are wired and nothing can trigger a save.
        if (builder == null) {
            return;
        }

        builder.setButtonCount(DialogInterface.BUTTON_POSITIVE | DialogInterface.BUTTON_NEGATIVE);
        this.mDialog.setPositiveButton(getString(R.string.ba), (dialog, which) ->
                onSaveConfirmed(this, dialog, which));
        this.mDialog.setNegativeButton(getString(R.string.m8), null);
    }

    /**
     * Turns shared URIs into FileNodes, skipping any that cannot be resolved.
     */
    public static final class UriResolver {
        private UriResolver() {
        }

        public UriResolver(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static entry point that takes the resolver explicitly and forwards to resolveUris.
         */
        public static final List resolve(XfSaveActivity.UriResolver resolver, Context context, List list) {
            return resolver.resolveUris(context, list);
        }

        private final List<FileNode> resolveUris(Context context, List<? extends Uri> list) {
            // Capacity is preset to the input size, but the result may end up shorter.
            List result = new ArrayList(list.size());
            FileSystem fs = FileSystem.getInstance(context);
            ContentResolver resolver = context.getContentResolver();

            int count = list.size();
            int idx = 0;
            for (int i = 0; i < count; i++) {
                Uri uri = list.get(idx++);
                FileNode file = Intrinsics.areEqual("content", uri.getScheme()) ?
                        DocumentFiles.fromContentUri(resolver, uri) :
                        fs.getFile(uri.getPath());
                // Null results are dropped, so an input with no resolvable URIs yields an empty
                // list.
                if (file != null) {
                    result.add(file);
                }
            }

            return result;
        }
    }
}
