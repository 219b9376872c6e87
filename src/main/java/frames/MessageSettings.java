/*
 * How a MaterialDialog shows its message, by kind. Kind 0 (the password prompt, whose message is
 * its title) shows the message in the theme's primary text colour, as a heading reads.
 */
package frames;

import android.content.Context;
import android.content.res.TypedArray;

import com.afollestad.materialdialogs.message.DialogMessageSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageSettings implements Function1<DialogMessageSettings, Unit> {
    public final Context context;
    public final int kind;

    public MessageSettings(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke(DialogMessageSettings settings) {
        if (kind == 0) {
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
            try {
                if (a.hasValue(0)) {
                    settings.getMessageTextView().setTextColor(a.getColorStateList(0));
                }
            } finally {
                a.recycle();
            }
        }
        return Unit.INSTANCE;
    }
}
