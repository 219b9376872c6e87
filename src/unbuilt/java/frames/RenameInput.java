/*
 * Builds the single-line text field of a rename dialog and checks what is typed. An input filter
 * caps the name at 255 bytes in the default charset. When the dialog's enableOnChange is set, a
 * text watcher enables the first action button only while the text differs from the initial name.
 * Enter or submit checks length, emptiness and name validity, then passes the trimmed name to the
 * listener and may close the dialog. selectInitialText fills the field and selects the name
 * without its extension.
 */
package frames;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.esuper.file.explorer.R;

public class RenameInput {
   Context context;
   EditText editText;
   InputDialog dialog;
   boolean selectNameOnly = false;
   boolean checkName = true;
   String initialText;
   InputDialog.InputListener listener = null;

   public RenameInput(Context context, InputDialog dialog, String initialText) {
      this.context = context;
      this.dialog = dialog;
      // By default only the part before the extension gets selected. Call setSelectNameOnly before
      // selectInitialText to change this.
      this.setSelectNameOnly(true);
      this.initialText = initialText;
      this.editText = new EditText(context);
      this.editText.setTextSize(18.0F);
      this.editText.setBackgroundResource(R.drawable.is);
      int padding = DimenUtils.dpToPx(context, 6.0F);
      // No left padding; the other sides get 6dp, converted to pixels.
      this.editText.setPadding(0, padding, padding, padding);
      this.editText.setTextColor(ThemeUtils.resolveColor(this.context, android.R.attr.textColorTertiary));
      this.editText.setSingleLine();
      this.editText.setOnKeyListener(new View.OnKeyListener() {
         @Override
         public boolean onKey(View view, int keyCode, KeyEvent event) {
            boolean notHandled = false;
            boolean handled = notHandled;
            // Acts only on key-down (action 0) of Enter (key code 66), so submit runs once per
            // press. Returning true consumes the key; other keys pass through.
            if(event.getAction() == 0) {
               if(event.getKeyCode() != 66) {
                  handled = notHandled;
               } else {
                  RenameInput.this.submit();
                  handled = true;
               }
            }

            return handled;
         }
      });
      // LengthFilter is subclassed but its filter method is replaced, so the limit counts bytes: a
      // character taking several bytes uses up several of the 255.
      InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(255) {
         // Shows the too-long toast at most once per second while the user keeps typing at the
         // limit.
         private long lastToastTime = 0L;

         @Override
         public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The 255 limit counts bytes, not characters
            int keptBytes = dest.subSequence(0, dstart).toString().getBytes().length + dest.subSequence(dend, dest.length()).toString().getBytes().length;
            int inputBytes = source.subSequence(start, end).toString().getBytes().length;
            // Bytes left after keeping the text outside the replaced range of dest; for example,
            // 250 kept bytes leave 5.
            int remaining = 255 - keptBytes;
            CharSequence filtered;
            if(remaining <= 0) {
               long now = System.currentTimeMillis();
               if(now - this.lastToastTime > 1000L) {
                  ToastUtils.show(RenameInput.this.context, RenameInput.this.context.getString(R.string.yj), 0);
                  this.lastToastTime = now;
               }

               filtered = "";
            } else {
               if(remaining >= inputBytes) {
                  // Null tells the framework to accept the input unchanged.
                  filtered = null;
               } else if(end <= start) {
                  filtered = "";
               } else {
                  int newEnd;
                  // Drop characters from the end until the input fits
                  for(newEnd = end; inputBytes + keptBytes > 255; inputBytes = source.subSequence(start, newEnd).toString().getBytes().length) {
                     --newEnd;
                     if(newEnd <= start) {
                        filtered = "";
                        return filtered;
                     }
                  }

                  // For example, with 5 bytes left, "abcdéf" is 7 bytes because é takes two.
                  // Dropping f leaves 6 bytes and dropping é leaves 4, so "abcd" is kept.
                  filtered = source.subSequence(start, newEnd);
               }
            }

            return filtered;
         }
      }};
      this.editText.setFilters(filters);
      this.editText.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            // An unchanged name disables and greys the first action button, so typing back to the
            // original name turns it off again.
            if(RenameInput.this.dialog.enableOnChange) {
               boolean changed;
               if(!RenameInput.this.editText.getText().toString().equals(RenameInput.this.initialText)) {
                  changed = true;
               } else {
                  changed = false;
               }

               // Index 0 of the dialog's action buttons is the one switched on and off here.
               DialogActionButton button = RenameInput.this.dialog.getDialog().s().getButtonsLayout().getActionButtons()[0];
               button.setEnabled(changed);
               int colorRes;
               if(changed) {
                  colorRes = R.color.jx;
               } else {
                  colorRes = R.color.jy;
               }

               button.setTextColor(RenameInput.this.context.getResources().getColor(colorRes));
            }

         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
         }
      });
   }

   public boolean submit() {
      String name = this.editText.getText().toString().trim().trim();
      boolean accepted;
      // Checks run in this order: over 255 bytes, then empty after trimming, then name validity
      // when checkName is on. Each failure shows its own toast and returns false, and the dialog
      // stays open.
      if(name.getBytes().length > 255) {
         ToastUtils.show(this.context, this.context.getString(R.string.yj), 0);
         accepted = false;
      } else if(name.length() < 1) {
         ToastUtils.show(this.context, this.context.getString(R.string.yi), 0);
         accepted = false;
      } else if(this.checkName && !FileIoUtils.isValidFileName(name)) {
         ToastUtils.show(this.context, this.context.getString(R.string.yh), 0);
         accepted = false;
      } else {
         // A listener returning false keeps the dialog open
         if(this.listener == null || this.listener.onInput(name)) {
            this.dialog.getDialog().dismiss();
         }

         // Returns true whenever the name passed the checks, even if the listener kept the dialog
         // open.
         accepted = true;
      }

      return accepted;
   }

   public View getView() {
      return this.editText;
   }

   public void setListener(InputDialog.InputListener listener) {
      this.listener = listener;
   }

   public void setSelectNameOnly(boolean selectNameOnly) {
      this.selectNameOnly = selectNameOnly;
   }

   public void selectInitialText() {
      if(this.initialText != null) {
         this.editText.setText(this.initialText);
         // With selectNameOnly, "photo.jpg" gets "photo" selected and "a.b.c" gets "a.b".
         // ".nomedia" gets an empty selection at the start, and a name with no dot is selected
         // whole.
         if(this.initialText.contains(".") && this.selectNameOnly) {
            this.editText.setSelection(0, this.initialText.lastIndexOf("."));
         } else {
            this.editText.selectAll();
         }
      }

   }
}
