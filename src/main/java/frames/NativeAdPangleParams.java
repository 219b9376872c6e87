/*
 * Ad parameters for a native ad layout whose resource ids are all fixed constants, so every
 * instance carries the same data. equals accepts any instance of this class, and hashCode and
 * toString are built from the same constant ids, so equal objects always share a hash.
 */
package frames;

import com.esuper.file.explorer.R;

public final class NativeAdPangleParams implements NativeAdParams {
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NativeAdPangleParams);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(R.string.af) + StringUtils.combineHash(R.id.tt_ad_logo, StringUtils.combineHash(R.id.ad_call_to_action, StringUtils.combineHash(R.id.ad_icon, StringUtils.combineHash(R.id.ad_media, StringUtils.combineHash(R.id.ad_desc, StringUtils.combineHash(R.id.ad_title, Integer.hashCode(R.layout.am) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder u = HashCombiner.startWith("NativeAdPangleParams(layoutId=", R.layout.am, "", R.id.ad_title, "");
        HashCombiner.appendPair(R.id.ad_desc, R.id.ad_media, "", "", u);
        HashCombiner.appendPair(R.id.ad_icon, R.id.ad_call_to_action, ", adCallToActionId=", "", u);
        return StringUtils.appendLast(R.id.tt_ad_logo, R.string.af, ", buttonTextId=", ")", u);
    }
}
