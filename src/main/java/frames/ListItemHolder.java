package frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.esuper.file.explorer.R;

/**
 * View holder caching references to an item's child views.
 */
public final class ListItemHolder {
   /** Primary text view. */
   public final TextView titleView;
   /** Secondary text view. */
   public final TextView subtitleView;
   /** First icon view. */
   public final ImageView iconView;
   /** Second icon view. */
   public final ImageView secondaryIconView;
   /** Image view with the edit_query id. */
   public final ImageView actionIcon;

   /** Constructs cached references from item view. */
   public ListItemHolder(View itemView) {
      titleView = itemView.findViewById(android.R.id.text1);
      subtitleView = itemView.findViewById(android.R.id.text2);
      iconView = itemView.findViewById(android.R.id.icon1);
      secondaryIconView = itemView.findViewById(android.R.id.icon2);
      actionIcon = itemView.findViewById(R.id.edit_query);
   }
}
