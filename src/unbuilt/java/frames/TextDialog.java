/*
 * A dialog that adds three text views with the same style as custom views, in the order title,
 * link, hint, and hands the dismiss listener to the base dialog. The message view comes from the
 * base layout and is hidden while empty. setLink makes the middle line look and act like a link
 * only when a click listener is given.
 */
package frames;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public class TextDialog extends BaseDialog {
   private TextView hintView;
   private TextView linkView;
   private TextView titleView;

   public TextDialog(Context context, DialogInterface.OnDismissListener listener) {
      super(context);
      this.titleView = createTextView(context);
      this.addCustomView(this.titleView);
      this.linkView = createTextView(context);
      this.addCustomView(this.linkView);
      this.hintView = createTextView(context);
      this.addCustomView(this.hintView);
      this.setOnDismissListener(listener);
   }

   public static TextView createTextView(Context context) {
      TextView view = new TextView(context);
      view.setTextColor(context.getResources().getColor(R.color.cx));
      // Unit 0 means pixels, and getDimension already returns pixels, so the size is used as it
      // is.
      view.setTextSize(0, context.getResources().getDimension(R.dimen.d9));
      return view;
   }

   @Override
   public void setMessageText(CharSequence message) {
      TextView view = (TextView)this.findViewById(com.applovin.sdk.R.id.message);
      if(TextUtils.isEmpty(message)) {
         // 8 is GONE, so an empty message takes no space. 0 makes the view VISIBLE again after an
         // earlier empty call.
         view.setVisibility(8);
      } else {
         view.setText(message);
         view.setVisibility(0);
      }

   }

   public void setHint(CharSequence hint) {
      this.hintView.setText(hint);
   }

   public void setLink(CharSequence text, View.OnClickListener listener) {
      this.linkView.setText(text);
      Resources resources;
      // Clickable text is underlined and highlighted
      if(listener != null) {
         // Flag 8 is the underline paint flag. OR-ing sets it, and & -9 below clears just that bit
         // and keeps the other flags.
         this.linkView.setPaintFlags(this.linkView.getPaintFlags() | 8);
         resources = this.getContext().getResources();
         this.linkView.setTextColor(resources.getColor(R.color.cw));
      } else {
         this.linkView.setPaintFlags(this.linkView.getPaintFlags() & -9);
         resources = this.getContext().getResources();
         this.linkView.setTextColor(resources.getColor(R.color.cx));
      }

      // Replaces any earlier listener; passing null removes it along with the link styling above.
      this.linkView.setOnClickListener(listener);
   }

   public void setTitleText(CharSequence title) {
      this.titleView.setText(title);
   }
}
