package frames;

import android.widget.ImageView;
import android.widget.TextView;

import com.selvinex.filemanager.MainActivity;

/**
 * The main screen's premium item: its title and icon (tinted together as the item's indicator
 * colour animates) and the screen it opens the subscription offers on (RecallOfferListener).
 */
public final class ItemViewHolderPair {
    public final MainActivity activity;
    public TextView title;
    public ImageView icon;

    public ItemViewHolderPair(MainActivity activity) {
        this.activity = activity;
    }
}
