/*
 * A settings item that shows or masks an attached EditText's text by swapping its transformation
 * method. The field arrives later through bindEditText, so each method tolerates a null editText.
 * Binding and refreshState both call updateToggle, so the toggle follows the field's current
 * state.
 */
package frames;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public final class PasswordToggleItem extends AlphaHolder {
   public EditText editText;
   /**
    * Default icon, replaced only when the constructor receives a non-zero resource.
    */
   public int iconRes = R.drawable.im;
   public final PasswordToggleListener toggleListener = new PasswordToggleListener(this);

   public PasswordToggleItem(SettingsHost host, int iconRes) {
      super(host);
      if (iconRes != 0) {
         this.iconRes = iconRes;
      }

   }

   @Override
   public final void refreshState() {
      this.updateToggle();
   }

   @Override
   public final int getTitleRes() {
      return R.string.a33;
   }

   @Override
   public final int getIconRes() {
      return this.iconRes;
   }

   @Override
   public final View.OnClickListener getClickListener() {
      return this.toggleListener;
   }

   @Override
   public final boolean isToggleable() {
      return true;
   }

   @Override
   public final boolean isPasswordVisible() {
      TextView textView = this.editText;
      // With no field bound the text counts as visible; otherwise it is visible whenever the
      // transformation is not a PasswordTransformationMethod.
      return textView == null || !(textView.getTransformationMethod() instanceof PasswordTransformationMethod);
   }

   @Override
   public final void bindEditText(EditText editText) {
      this.editText = editText;
      this.updateToggle();
   }

   @Override
   public final void hidePasswordIfSecure() {
      TextView textView = this.editText;
      // Only mask fields whose input type is one of the password variations.
      if (textView != null && (textView.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
         this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

   }

   @Override
   public final void hidePassword() {
      // Unlike hidePasswordIfSecure, this masks the field whatever its input type.
      TextView textView = this.editText;
      if (textView != null) {
         this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

   }
}
