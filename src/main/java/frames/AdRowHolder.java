package frames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.esuper.file.explorer.R;

/**
 * The ad row of the result cards (MainListAdapter, layout gk) and of the analyzer's feed
 * (FeedAdapter, layout g_): a container that a loaded ad fills and a placeholder card (icon and
 * title) shown while no ad source is set. The adapters bind the ad themselves; adWidth and
 * adHeight are the room the container gives an AdMob ad: the screen width less the R.dimen.ez
 * margin on both sides, by that width over 1.8.
 */
public final class AdRowHolder extends FeedItemHolder {
    public ViewGroup adContainer;
    public View placeholder;
    public View placeholderView;
    public TextView titleView;
    public ImageView iconView;
    public int adWidth;
    public int adHeight;

    public AdRowHolder(View view) {
        super(view);
        this.context = view.getContext();
        bindViews(view);
    }

    public void bindViews(View view) {
        adContainer = (ViewGroup) view.findViewById(R.id.ad_container);
        placeholder = view.findViewById(R.id.ad_placeholder);
        placeholderView = placeholder;
        titleView = (TextView) view.findViewById(R.id.tv_title);
        iconView = (ImageView) view.findViewById(R.id.iv_icon);
        Context context = view.getContext();
        adWidth = context.getResources().getDisplayMetrics().widthPixels - 2 * context.getResources().getDimensionPixelSize(R.dimen.ez);
        adHeight = (int) (adWidth / 1.8f);
    }

    @Override
    public void initView(View view) {
        bindViews(view);
    }

    /** The ad itself is bound by the adapter from its ad source. */
    @Override
    public void bindItem(FeedItem item, Context context) {
    }
}
