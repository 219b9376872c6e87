/*
 * Card panel that shows the result list after a clean. After inflation it fills a RecyclerView
 * with the cards for the screen that opened it, loads a native ad unless premium is owned, and
 * shows a header whose size starts at "0 B". Later, setTotalScannedSize rewrites the text of the
 * "fileanalyze" card and colours the formatted size. onFinishInflate needs getActivity to find an
 * Activity, because it reads that activity's intent.
 */
package com.github.lorvono.common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.github.valmedex.AdUnits;

import frames.TaggedAdapter;
import frames.Formats;
import frames.PremiumBilling;
import frames.ListItem;
import frames.NativeAdLoader;
import frames.MainListAdapter;

import java.util.ArrayList;

public class CardLayout extends LinearLayout {
    /**
     * getActivity overwrites this field while it unwraps, so after the first call it holds the
     * deepest context reached, not the one given to the constructor.
     */
    public Context context;
    public final View rootView;
    public MainListAdapter adapter;
    public NativeAdLoader nativeAdLoader;

    public CardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.rootView = inflate(context, R.layout.bz, this);
    }


    /**
     * Follows getBaseContext down the ContextWrapper chain and returns the first Activity found,
     * or null when the chain ends without one.
     */
    private Activity getActivity() {
        Context context = this.context;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
            this.context = context;
        }
        return null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        final View root = rootView;
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.clean_result_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter = new MainListAdapter(getActivity()));
        // The card id is "from_analysis_result_card" only when the intent's "key_from" extra
        // equals it exactly; a missing or different value gives "type_clean".
        String cardId = !"from_analysis_result_card".equals(getActivity().getIntent().getStringExtra("key_from")) ?
                "type_clean" : "from_analysis_result_card";
        adapter.items = ListItem.cardsFor(cardId);
        adapter.notifyDataSetChanged();

        if (!PremiumBilling.getInstance().isOwned()) {
            AdUnits units = AdUnits.UNIT_NATIVE_RESULT;
            if (units.isSwitch()) {
                String priority = units.getPriority();
                // Destroys any earlier loader before making a new one, so a second inflation does
                // not leave the old loader running.
                if (nativeAdLoader != null) nativeAdLoader.destroy();
                (nativeAdLoader = new NativeAdLoader(0)).load(priority, units.toAdPids(), new TaggedAdapter(this, 8));
            }
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String sizeString = "0";
        SpannableString totalSpannable = new SpannableString(sizeString);
        // The true flag makes 15 a dip value, so the "0" keeps the same size on any screen
        // density.
        totalSpannable.setSpan(new AbsoluteSizeSpan(15, true), 0, sizeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.np)), 0, sizeString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append(context.getResources().getString(R.string.ahf) + " ").append(totalSpannable).append(" B");
        ((TextView) root.findViewById(R.id.tv_cleaner_size)).setText(spannableString);
    }

    /**
     * Does nothing before inflation, when there is no adapter, and for sizes of zero or less. It
     * casts adapter.items to ArrayList and updates every item whose path is "fileanalyze".
     */
    public void setTotalScannedSize(long totalSize) {
        if (adapter != null && totalSize > 0) {
            ArrayList<ListItem> items = (ArrayList<ListItem>) adapter.items;
            for (ListItem item : items) {
                if ("fileanalyze".equals(item.path)) {
                    String size = Formats.formatSize(totalSize);
                    String content = getContext().getString(R.string.hy, size);
                    // Finds the formatted size inside the localised sentence so only that part is
                    // coloured; if "1.2 GB" starts at index 10, the span covers 10 to 16.
                    int start = content.indexOf(size);
                    int end = start + size.length();
                    SpannableString sizeSpannable = new SpannableString(content);
                    sizeSpannable.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.dc)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    item.content = sizeSpannable;
                    // Refreshes only the changed row, using the item's position in the list.
                    adapter.notifyItemChanged(items.indexOf(item));
                }
            }
        }
    }

    public static Activity activityOf(CardLayout layout) {
        return layout.getActivity();
    }
}
