/*
 * Observes LiveData updates for a FingerprintDialog. Mode 0 receives Integer states and updates
 * the icon and help text colour; any other mode receives message text for the help view. Both
 * paths cancel the dialog's pending resetTask and post it again 2000 ms later, so it runs only two
 * seconds after the most recent update.
 */
package frames;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public final class StatusObserver implements LiveDataObserver {
    public final int mode;
    public final FingerprintDialog owner;

    public StatusObserver(FingerprintDialog dialog, int mode) {
        this.mode = mode;
        this.owner = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        FingerprintDialog dialog = this.owner;
        switch (mode) {
            case 0:
                Integer state = (Integer) obj;
                Handler handler = dialog.handler;
                DeferredTask resetTask = dialog.resetTask;
                handler.removeCallbacks(resetTask);
                int intValue = state;
                if (dialog.iconView != null) {
                    int previousState = dialog.viewModel.previousState;
                    Context context = dialog.getContext();
                    Drawable drawable = null;
                    if (context != null) {
                        // Pick the icon for the transition from the previous state.
                        int iconRes = R.drawable.lu;
                        // Transitions 0→1, 2→1 and 1→3 use icon lu, and 1→2 uses lt. Any other
                        // pair leaves drawable null, so both the icon and previousState stay
                        // unchanged.
                        if (previousState != 0 || intValue != 1) {
                            if (previousState == 1 && intValue == 2) {
                                iconRes = R.drawable.lt;
                                drawable = context.getDrawable(iconRes);
                            } else if (previousState == 2 && intValue == 1 || previousState == 1 && intValue == 3) {
                                drawable = context.getDrawable(iconRes);
                            }
                        } else {
                            drawable = context.getDrawable(iconRes);
                        }
                    }
                    if (drawable != null) {
                        dialog.iconView.setImageDrawable(drawable);
                        // Only the 1→2 and 2→1 transitions start the drawable's animation.
                        if ((previousState != 0 || intValue != 1) && ((previousState == 1 && intValue == 2) || (previousState == 2 && intValue == 1))) {
                            DrawableAnimator.start(drawable);
                        }
                        // previousState is recorded only when a new icon was actually shown, so
                        // the next transition is judged from the last displayed state.
                        dialog.viewModel.previousState = intValue;
                    }
                }
                int colorState = state;
                TextView textView = dialog.helpMessageView;
                if (textView != null) {
                    // State 2 shows the help text in the error colour; every other state uses the
                    // normal colour.
                    textView.setTextColor(colorState == 2 ? dialog.errorColor : dialog.normalColor);
                }
                handler.postDelayed(resetTask, 2000L);
                return;
            default:
                CharSequence message = (CharSequence) obj;
                Handler messageHandler = dialog.handler;
                DeferredTask messageResetTask = dialog.resetTask;
                messageHandler.removeCallbacks(messageResetTask);
                TextView messageView = dialog.helpMessageView;
                if (messageView != null) {
                    messageView.setText(message);
                }
                messageHandler.postDelayed(messageResetTask, 2000L);
                return;
        }
    }
}
