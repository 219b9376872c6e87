package frames;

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
      AlertDialogWrapper dialog = new AlertDialogWrapper((MainActivity)holder.fragment.activity);
      dialog.setHeader(holder.title, null);
      ArrayList options = holder.options;
      TextView textView = this.textView;
      CursorUtil.showSingleChoice(dialog, null, options, options.indexOf(textView.getText()), false, new ActionHandler2(this, textView, 1));
      dialog.show();
   }
}
