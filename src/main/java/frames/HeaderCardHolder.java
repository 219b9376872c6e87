package frames;

import android.content.Context;
import android.view.View;

import com.esuper.file.explorer.R;

/**
 * The feed's header card (view type 10), such as the analyzer's card saying the list is empty:
 * its title, shown while the item is visible.
 */
public class HeaderCardHolder extends StyledCardHolder {
    public HeaderCardHolder(Context context) {
        super(context, R.layout.aw, 0);
    }

    @Override
    public void bindItem(FeedItem item, Context context) {
        super.bindItem(item, context);
        itemView.setVisibility(item.visible ? View.VISIBLE : View.GONE);
    }

    /** A header card has nothing to load: no spinner. */
    @Override
    public void onLoadStart() {
        hideLoading();
    }
}
