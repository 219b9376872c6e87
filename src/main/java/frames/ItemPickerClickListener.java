/*
 * Opens a single-choice list dialog over a RangeFilterHolder's items, titled with the holder's
 * title, when clicked. The bound TextView's current text preselects the matching item. The choice
 * goes to a DialogChoiceHandler built with that same TextView.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.view.View;
import android.widget.TextView;

import com.selvinex.filemanager.MainActivity;

import java.util.ArrayList;

public final class ItemPickerClickListener implements View.OnClickListener {
   public final TextView textView;
   public final RangeFilterHolder holder;

   public ItemPickerClickListener(RangeFilterHolder holder, TextView textView) {
      this.holder = holder;
      this.textView = textView;
   }

   @Override
   public void onClick(View view) {
      RangeFilterHolder holder = this.holder;
      MaterialDialog dialog = new MaterialDialog((MainActivity)holder.owner.activity, MaterialDialog.getDEFAULT_BEHAVIOR());
      dialog.title(holder.title, null);
      ArrayList options = holder.items;
      TextView textView = this.textView;
      // indexOf returns -1 when the text matches no item, leaving nothing preselected.
      com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, options, null, options.indexOf(textView.getText()), false, -1, -1, new DialogChoiceHandler(this, textView, 1));
      dialog.show();
   }
}
