/*
 * Button handler that hands the prompt's result back to a thread waiting on the owner's lock, then
 * dismisses the input.
 */
package frames;

import android.content.DialogInterface;

/**
 * Handles a button click of a {@link DialogPrompt}; mode 0 takes the entered value, any other mode cancels.
 */
public final class DialogPromptClickListener implements DialogInterface.OnClickListener {

  public final int mode;
  public final DialogPrompt owner;

  public DialogPromptClickListener(DialogPrompt ownerIn, int modeIn) {

    mode = modeIn;
    owner = ownerIn;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int which) 
  {
    switch (mode) {
      default: {
        owner.result = null;
        synchronized (owner.lock) {
          final PromptLock lock = owner.lock;
          // The cancelled flag is set inside the lock before notify, so the woken waiter sees it
          // together with the null result.
          lock.cancelled = true;
          lock.notify();
          owner.input.dismiss();
          return;
        }
      }
      case 0: {
        // The result is stored before notify, so the waiter can read the entered value as soon as
        // it wakes.
        owner.result = owner.input.getValue();
        synchronized (owner.lock) {
          owner.lock.notify();
          owner.input.dismiss();
        }
        break;
      }
    }
  }
}
