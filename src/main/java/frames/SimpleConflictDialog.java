package frames;

import android.content.Context;

import com.esuper.file.explorer.R;

/**
 * The plain conflict dialog, for a folder or a remote target: the name that exists and the
 * buttons of the full dialog (0, 2 and 3), handed to the resolver.
 */
public final class SimpleConflictDialog {
    public final ConflictDialog state = new ConflictDialog();
    public final AppAlertDialog dialog;

    public SimpleConflictDialog(Context context, SimpleConflictResolver resolver, boolean cancelable) {
        state.context = context;
        state.callback = resolver;
        state.choice = 1;
        DialogBuilder builder = new DialogBuilder(context);
        builder.autoDismiss = false;
        state.builder = builder;
        builder.params.message = context.getString(R.string.p7, resolver.info.source.getName());
        builder.setPositiveButton(null, context.getString(R.string.yb), new ConflictButtonListener(state, 0));
        builder.setNegativeButton(null, context.getString(R.string.b2), new ConflictButtonListener(state, 2));
        builder.setNeutralButton(null, context.getString(R.string.iq), new ConflictButtonListener(state, 3));
        builder.setCancelable(cancelable);
        dialog = builder.create();
    }
}
