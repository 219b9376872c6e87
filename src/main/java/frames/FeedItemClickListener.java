package frames;

import android.app.Activity;
import android.view.View;

import com.selvinex.filemanager.module.activity.XfAnalyzeResultActivity;

/** A tap on a feed card: opens the card's result screen from the adapter's activity. */
public final class FeedItemClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final FeedItem item;
    public final int id;

    public FeedItemClickListener(FeedAdapter adapter, FeedItem item, int id) {
        this.adapter = adapter;
        this.item = item;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        XfAnalyzeResultActivity.start((Activity) adapter.context, item);
    }
}
