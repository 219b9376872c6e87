package com.selvinex.filemanager.ui.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The document viewers' tool bar: back button and title, outline and more buttons, and a search
 * bar with the query, a match counter, previous, next and clear buttons.
 */
public class OfficeToolBar extends LinearLayout {
    public final ImageButton btnBack;
    public final TextView title;
    public final ImageButton btnOutline;
    public final ImageButton btnMore;
    public final LinearLayout searchBar;
    public final EditText searchView;
    public final TextView matchCounter;
    public final ImageButton searchBackButton;
    public final ImageButton searchForwardButton;
    public final ImageButton searchClearButton;
    /** Hears each change of the search text (ActionLambda kind 15). */
    public android.widget.SearchView.OnQueryTextListener queryTextListener;

    public OfficeToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        btnBack = button(bar, android.R.drawable.ic_menu_revert);
        btnBack.setVisibility(GONE);
        title = new TextView(context);
        title.setSingleLine(true);
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        btnOutline = button(bar, android.R.drawable.ic_menu_sort_by_size);
        btnMore = button(bar, android.R.drawable.ic_menu_more);
        addView(bar);
        searchBar = new LinearLayout(context);
        searchBar.setGravity(Gravity.CENTER_VERTICAL);
        searchBar.setVisibility(GONE);
        searchView = new EditText(context);
        searchView.setSingleLine(true);
        searchBar.addView(searchView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        matchCounter = new TextView(context);
        searchBar.addView(matchCounter);
        searchBackButton = button(searchBar, android.R.drawable.ic_media_previous);
        searchForwardButton = button(searchBar, android.R.drawable.ic_media_next);
        searchClearButton = button(searchBar, android.R.drawable.ic_menu_close_clear_cancel);
        addView(searchBar);
        setSearchActive(false);
        setSearchEnable(false);
    }

    private ImageButton button(LinearLayout parent, int icon) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(icon);
        parent.addView(button);
        return button;
    }

    public boolean getBackEnabled() {
        return btnBack.getVisibility() == VISIBLE;
    }

    public void setBackEnabled(boolean enabled) {
        btnBack.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setOnSearchBackClickListener(View.OnClickListener listener) {
        searchBackButton.setOnClickListener(listener);
    }

    public void setOnSearchForwardClickListener(View.OnClickListener listener) {
        searchForwardButton.setOnClickListener(listener);
    }

    public void setOnClearSearchListener(View.OnClickListener listener) {
        searchClearButton.setOnClickListener(listener);
    }

    public void setOnQueryTextListener(TextWatcher listener) {
        searchView.addTextChangedListener(listener);
    }

    /** While a query is searched, the counter and the clear button show. */
    public void setSearchActive(boolean active) {
        matchCounter.setVisibility(active ? VISIBLE : GONE);
        searchClearButton.setVisibility(active ? VISIBLE : GONE);
    }

    /** Shown while a search runs (the same state as setSearching). */
    public void showProgress(boolean shown) {
        setSearching(shown);
    }

    /** While a search runs, the query can't be changed. */
    public void setSearching(boolean searching) {
        searchView.setEnabled(!searching);
    }

    /** Previous and next work only when there is a match to step to. */
    public void setSearchEnable(boolean enabled) {
        searchBackButton.setEnabled(enabled);
        searchForwardButton.setEnabled(enabled);
    }

    /** Shows "focused/total", 1-based; "0/0" without matches. */
    public void setMatchCounter(int index, int total) {
        matchCounter.setText((total == 0 ? 0 : index + 1) + "/" + total);
    }
}
