/*
 * Dialog button handler whose type picks its behaviour. Type 0 checks the typed name: a valid name
 * closes the dialog and goes to the prompt's listener, while an invalid one marks the field and
 * shows a toast. Any other type closes the dialog and sends message 7 to the prompt's handler.
 */
package frames;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;

import com.esuper.file.explorer.R;

public final class NamePromptClickListener implements DialogInterface.OnClickListener {
   public final int type;
   public final PendingAction dialog;
   public final InputDialog input;

   public NamePromptClickListener(PendingAction dialog, InputDialog input, int type) {
      this.type = type;
      this.dialog = dialog;
      this.input = input;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      int type = this.type;
      PendingAction action = this.dialog;
      InputDialog input = this.input;
      switch(type) {
      case 0:
         String name = input.getInputText();
         NamePrompt prompt = (NamePrompt)action.owner;
         // On invalid input the dialog stays open, so the user can correct the name.
         if (((NameValidator)action.value).isValid(name)) {
            input.dismiss();
            NameListener listener = prompt.listener;
            // With no listener, a valid name is dropped once the dialog has closed.
            if (listener != null) {
               listener.onNameEntered(name);
            }
         } else {
            input.markInvalid();
            ToastUtils.show(prompt.context, R.string.a0h, Toast.LENGTH_LONG);
         }
         break;
      default:
         input.dismiss();
         Handler handler = ((NamePrompt)action.owner).handler;
         handler.sendMessage(handler.obtainMessage(7));
      }

   }
}
