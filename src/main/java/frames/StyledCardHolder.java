package frames;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.esuper.file.explorer.R;

/**
 * A card of the feed list (FeedAdapter): its title, and the loading spinner until the card's
 * content has loaded. The style is the variant the adapter asks for by view type (17, 12, 1, 20).
 */
public class StyledCardHolder extends FeedItemHolder {
    public final int style;
    public TextView titleView;

    public StyledCardHolder(Context context, int layoutId, int style) {
        super(context, layoutId);
        this.style = style;
    }

    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.file_card_title);
    }

    @Override
    public void bindItem(FeedItem item, Context context) {
        titleView.setText(item.title);
        if (item.loaded) {
            hideLoading();
        }
    }
}
