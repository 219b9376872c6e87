/*
 * List view holder that shows one ad inside its item view. bind rebuilds the content only when the
 * AdItem carries a different AdSource than the last bind. It then clears the container, picks size
 * parameters by the source's type and hands off to AnalyticsLogger2.showAd.
 */
package frames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.adlib.ads.source.SourceType;

public final class AdViewHolder extends BaseViewHolder {
    public AdSource currentAd;

    @Override
    public final void onRecycled(View holder) {
    }

    public AdViewHolder(final Context context, final int n) {
        super(context, n);
    }

    @Override
    public final void bind(final Object o) {
        final AdSource adSource = ((AdItem) o).source;
        if (this.currentAd != adSource) {
            this.currentAd = adSource;
            final ViewGroup viewGroup = (ViewGroup) this.itemView;
            viewGroup.removeAllViews();
            final Context context = this.context;
            final int width = context.getResources().getDisplayMetrics().widthPixels - viewGroup.getPaddingLeft() - viewGroup.getPaddingRight();
            final NativeAdParams adParams;
            if (adSource.getSourceType() == SourceType.ADMOB) {
                // Width is the screen width minus the container's horizontal padding. For a width
                // of 1000 px this branch gives 1000 x 555, and the third branch below gives 1000 x
                // 700.
                adParams = new AdSizeLimits(width, (int) (width / 1.8f));
            } else if (adSource.getSourceType() == SourceType.PANGLE) {
                adParams = new NativeAdPangleParams();
            } else if (adSource.getSourceType() == SourceType.OBRIVIK) {
                adParams = new ObriVikAdParams(width, (int) (width * 0.7f));
            } else {
                adParams = null;
            }
            // For an unrecognized source type the container is left empty. currentAd is already
            // updated, so binding the same source again does nothing.
            if (adParams != null) {
                AnalyticsLogger2.showAd(context, adSource, viewGroup, adParams);
            }
        }
    }
}
