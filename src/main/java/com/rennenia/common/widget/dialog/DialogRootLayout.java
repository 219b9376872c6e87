package com.rennenia.common.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.rennenia.editor.v2.R;

/**
 * Stacks the title, the content and the button bar vertically.
 */
public class DialogRootLayout extends ViewGroup {

    private View titleView;
    private View contentView;
    private View buttonBar;
    private int titleHeight;
    private int buttonBarHeight;
    private int buttonSpacing;
    private int maxWidth = -1;

    public DialogRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private final Button buttons[] = new Button[3];

    private void init(Context context, AttributeSet attrs, int defStyle) {
        titleHeight = getResources().getDimensionPixelOffset(R.dimen.dialog_title_height);
        buttonBarHeight = getResources().getDimensionPixelOffset(R.dimen.dialog_button_bar_height);
        buttonSpacing = getResources().getDimensionPixelOffset(R.dimen.dialog_button_spacing);

        DisplayMetrics display = getContext().getResources().getDisplayMetrics();
        // The width is capped at the shorter screen side, so the dialog is equally wide in
        // portrait and landscape.
        maxWidth = Math.min(display.widthPixels, display.heightPixels);
        setWillNotDraw(false);
    }

    // Whether the view is visible and has something to show
    private static boolean hasContent(View v) {
        boolean hasContent = false;
        if (v != null && v.getVisibility() != GONE) {
            hasContent = true;
        }

        // 判断label
        if (hasContent && v instanceof TextView) {
            // A TextView, Button included, with blank or whitespace-only text counts as empty.
            if (0 >= ((TextView) v).getText().toString().trim().length()) {
                hasContent = false;
            }
        } else if (hasContent && v.getId() == R.id.dialog_content) {
            // 判断content是否都有内容
            boolean hasTitle = hasContent(v.findViewById(R.id.content_header));
            boolean hasContent1 = hasContent(v.findViewById(R.id.content_body));
            boolean hasContent2 = hasContent(v.findViewById(R.id.content_footer));

            // The content area counts when any of header, body or footer has content, each checked
            // by the same rules.
            hasContent = hasTitle || hasContent1 || hasContent2;
        }

        return hasContent;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        titleView = findViewById(R.id.dialog_title);
        buttonBar = findViewById(R.id.dialog_button_bar);
        // A button may be null when its id is absent from the layout; the loops below skip nulls.
        buttons[0] = (Button) findViewById(R.id.dialog_primary_button);
        buttons[1] = (Button) findViewById(R.id.dialog_secondary_button);
        buttons[2] = (Button) findViewById(R.id.dialog_tertiary_button);
        contentView = findViewById(R.id.dialog_content);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // bottom is reused as a running y position, starting at top, as each visible part is
        // stacked below the last. Children are placed in local coordinates.
        right -= left;
        top = 0;
        bottom = top;
        if (hasContent(titleView)) {
            titleView.layout(0, top, right, top + titleView.getMeasuredHeight());
            bottom += titleView.getMeasuredHeight();
        }

        if (hasContent(contentView)) {
            contentView.layout(0, bottom, right, bottom + contentView.getMeasuredHeight());
            bottom = bottom + contentView.getMeasuredHeight();
        }

        // The button bar only takes space when one of its buttons has content
        boolean hasButton = false;

        for (Button mButton : buttons) {
            if (mButton != null) {
                if (hasContent(mButton)) {
                    hasButton= true;
                }
            }
        }

        int buttonBarH = 0;
        if (hasButton) {
            buttonBarH = buttonBar.getMeasuredHeight() + buttonSpacing;
        }
        // With a button, the bar starts buttonSpacing below the content and is as tall as it was
        // measured.
        buttonBar.layout(0, bottom + buttonSpacing, right, bottom + buttonBarH);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Children get this capped width exactly.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int spec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Try to measure the title AND the buttons bar,
        // so we can determine the remainder for the content
        int remainingSpace = height;
        if (hasContent(titleView)) {
            // The title always gets exactly titleHeight, whatever its own content.
            int specHeight = MeasureSpec.makeMeasureSpec(titleHeight, MeasureSpec.EXACTLY);
            titleView.measure(spec, specHeight);
            remainingSpace -= titleHeight;
        }

        boolean hasButton = false;
        for (Button mButton : buttons) {
            if (mButton != null) {
                if (hasContent(mButton)) {
                    hasButton= true;
                }
            }
        }
        // buttonSpacing is reserved even when no button is shown.
        int buttonBarH = buttonSpacing;
        if (hasButton) {
            int specHeight = MeasureSpec.makeMeasureSpec(buttonBarHeight, MeasureSpec.EXACTLY);
            buttonBar.measure(spec, specHeight);
            buttonBarH += buttonBarHeight;
        }

        // Remaining space is used for the content view
        remainingSpace -= buttonBarH;
        // The content may be shorter than what is left. Example: height 800, title 56, bar 48 plus
        // spacing 8, content 300. That leaves 688 for the content and 388 after it, so the
        // measured height is 412.
        int heightSpec = MeasureSpec.makeMeasureSpec(remainingSpace, MeasureSpec.AT_MOST);
        if (hasContent(contentView)) {
            contentView.measure(spec, heightSpec);

            // Measured content might be smaller than space offered
            remainingSpace -= contentView.getMeasuredHeight();
            // Make sure we never set a negative remaining space value
            if (remainingSpace < 0) {
                remainingSpace = 0;
            }
        }

        // But in the end, we totally control the desired height
        setMeasuredDimension(width, height - remainingSpace);
    }

    /**
     * Takes effect on the next measure; no layout is requested here.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
