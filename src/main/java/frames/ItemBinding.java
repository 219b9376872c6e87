package frames;

import android.view.View;

/** A list item's inflated views, held together; getRoot is the view a BindingViewHolder wraps. */
public interface ItemBinding {
    View getRoot();
}
