package frames;

import android.content.DialogInterface;

/** The key listener a {@link DialogBuilder} hands to its dialog. */
public interface DialogKeyListener extends DialogInterface.OnKeyListener {
}
