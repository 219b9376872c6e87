/*
 * RecyclerView adapter for a feed of mixed cards held in a copy-on-write list. Each item's
 * viewType selects the holder class and layout in onCreateViewHolder. Binding then fills the
 * holder, shows either a placeholder or a native ad for type 16 depending on whether adSource is
 * set, and attaches a click listener. When the owned state turns true, the first ad item is
 * dropped and the whole list is redrawn.
 */
package frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adlib.ads.source.SourceType;
import com.esuper.file.explorer.R;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeedAdapter extends RecyclerView.Adapter implements PurchaseListener {
    /**
     * May be null; getItemCount then reports zero. Its iterators walk a snapshot, so
     * onOwnedStateChanged can remove items while looping.
     */
    public CopyOnWriteArrayList<FeedItem> items;
    public Context context;
    /**
     * Null means ad rows show their placeholder instead of an ad.
     */
    public AdSource adSource;

    @Override
    public int getItemViewType(final int position) {
        // The stored type decides which holder onCreateViewHolder builds for this position.
        return this.items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        final CopyOnWriteArrayList<FeedItem> items = this.items;
        int size;
        if (items == null) {
            size = 0;
        } else {
            size = items.size();
        }
        return size;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final Context context = this.context;
        if (viewType == 17) {
            return new StyledCardHolder(context, R.layout.aw, 0);
        }
        if (viewType == 12) {
            return new StyledCardHolder(context, R.layout.aw, 1);
        }
        if (viewType == 1) {
            return new StyledCardHolder(context, R.layout.aw, 2);
        }
        if (viewType == 9) {
            return new ListCardHolder(context, R.layout.ay);
        }
        if (viewType == 10) {
            return new HeaderCardHolder(context);
        }
        if (viewType == 16) {
            // Inflating with the parent but attachToRoot false applies the parent's layout params
            // and leaves attaching to RecyclerView.
            final AdRowHolder adHolder = new AdRowHolder(LayoutInflater.from(context).inflate(R.layout.g_, viewGroup, false));
            adHolder.context = context;
            // The context must be set before bindViews, because the holder later reads
            // adHolder.context to size ads.
            adHolder.bindViews(adHolder.itemView);
            return adHolder;
        }
        if (viewType == 13) {
            return new GridCardHolder(context, R.layout.ax);
        }
        if (viewType == 14) {
            return new ToolsCardHolder(context, R.layout.as);
        }
        if (viewType == 15) {
            return new ShortcutCardHolder(context, R.layout.au);
        }
        if (viewType == 18) {
            return new StyledPanelHolder(Objects.requireNonNull(context), R.layout.at, 0);
        }
        if (viewType == 20) {
            return new StyledCardHolder(Objects.requireNonNull(context), R.layout.b2, 3);
        }
        if (viewType == 19) {
            return new PanelCardHolder(Objects.requireNonNull(context), R.layout.av);
        }
        if (viewType == 21) {
            return new StyledPanelHolder(Objects.requireNonNull(context), R.layout.av, 1);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final FeedItem item = this.items.get(position);
        // The cast assumes every holder this adapter creates is a FeedItemHolder. bindItem runs
        // for every type before the ad-specific handling.
        final FeedItemHolder feedItemHolder = (FeedItemHolder) holder;
        feedItemHolder.bindItem(item, this.context);
        if (item.viewType == 16) {
            final AdRowHolder adHolder = (AdRowHolder) feedItemHolder;
            final AdSource adSource = this.adSource;
            final Context adContext = adHolder.context;
            final View placeholderView = adHolder.placeholderView;
            if (adSource == null) {
                placeholderView.setVisibility(View.VISIBLE);
                adHolder.adContainer.setVisibility(View.GONE);
            }
            else {
                placeholderView.setVisibility(View.GONE);
                adHolder.adContainer.setVisibility(View.VISIBLE);
                // A recycled holder may still contain a previous ad, so the container is cleared
                // before a new one is added.
                adHolder.adContainer.removeAllViews();
                // Only ADMOB, PANGLE and OBRIVIK are handled; any other source type leaves the
                // container visible but empty.
                if (adSource.getSourceType() == SourceType.ADMOB) {
                    final AdSizeLimits admobParams = new AdSizeLimits(adHolder.adWidth, adHolder.adHeight);
                    AdHelper.showNativeAd(adHolder.itemView.getContext(), adSource, adHolder.adContainer, admobParams);
                }
                else if (adSource.getSourceType() == SourceType.PANGLE) {
                    final NativeAdPangleParams pangleParams = new NativeAdPangleParams();
                    AdHelper.showNativeAd(adHolder.itemView.getContext(), adSource, adHolder.adContainer, pangleParams);
                }
                else if (adSource.getSourceType() == SourceType.OBRIVIK) {
                    int adWidth;
                    int adHeight;
                    // The width is the screen dimension minus two margins of dimen ez, and the
                    // height is 70% of that width. For example, 1080 px with a 32 px margin gives
                    // 1016 wide and (int) 711.2 = 711 high. Landscape starts from heightPixels
                    // instead of widthPixels.
                    if (AdHelper.isPortrait(adContext)) {
                        adWidth = adContext.getResources().getDisplayMetrics().widthPixels - adContext.getResources().getDimensionPixelSize(R.dimen.ez) * 2;
                        adHeight = (int)(adWidth * 0.7f);
                    }
                    else {
                        adWidth = adContext.getResources().getDisplayMetrics().heightPixels - adContext.getResources().getDimensionPixelSize(R.dimen.ez) * 2;
                        adHeight = (int)(adWidth * 0.7f);
                    }
                    AdHelper.showNativeAd(adHolder.itemView.getContext(), adSource, adHolder.adContainer, new ObriVikAdParams(adWidth, adHeight));
                }
            }
        }
        // A new listener replaces any earlier one on each bind, so a recycled view never keeps a
        // stale item.
        feedItemHolder.itemView.setOnClickListener(new FeedItemClickListener(this, item, item.id));
        // Items already marked loaded skip onLoadStart.
        if (!item.loaded) {
            feedItemHolder.onLoadStart();
        }
    }

    @Override
    public void onOwnedStateChanged(final boolean b) {
        // Only a true value acts; false leaves the list untouched. The full refresh runs even if
        // no ad item was found.
        if (b) {
            final CopyOnWriteArrayList<FeedItem> items = this.items;
            for (final FeedItem item : items) {
                if (item instanceof AdFeedItem) {
                    // Removal during the for-each is allowed on a CopyOnWriteArrayList. The break
                    // limits removal to the first AdFeedItem.
                    items.remove(item);
                    break;
                }
            }
            this.notifyDataSetChanged();
        }
    }
}
