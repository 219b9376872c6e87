package com.selvinex.filemanager.ui.pathindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import frames.AddressBarStyle;
import frames.KeyActionListener;

/**
 * A path bar: the path's levels drawn as crumbs in a row, an arrow between two; a tap on a crumb
 * (or the centre key on the focused one) tells the listener its index and the crumb count.
 */
public class PathIndicatorView extends View {

    /** Told which crumb was chosen, with the number of crumbs shown. */
    public interface OnAddressBarClickListener {
        void trimStack(int index, int itemCount);
    }

    public static int state;

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String[] paths = new String[0];
    public float[] itemRight = new float[0];
    public int itemCount;
    public int focusIndex = -1;
    public boolean loading;
    public boolean broadMode;
    public AddressBarStyle style;
    public OnAddressBarClickListener itemClickListener;
    private final float padding;

    public PathIndicatorView(Context context) {
        this(context, null);
    }

    public PathIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        padding = 8 * density;
        textPaint.setTextSize(14 * density);
        setFocusable(true);
        setOnKeyListener(new KeyActionListener(this, 1));
    }

    public static void setFocusIndex(PathIndicatorView view, int index) {
        view.focusIndex = index;
    }

    /** Focus goes back to the last crumb, the one it starts on. */
    public void resetFocus() {
        this.focusIndex = itemCount - 1;
    }

    public void setDisplayPaths(String... paths) {
        this.paths = paths;
        this.itemCount = paths.length;
        this.focusIndex = itemCount - 1;
        refresh();
    }

    public void setDrawableRes(AddressBarStyle style) {
        this.style = style;
        textPaint.setColor(style.textColor);
        setBackground(style.background);
        refresh();
    }

    /** In broad mode each crumb gets twice the room around its text. */
    public void setIsBroadMode(boolean broadMode) {
        this.broadMode = broadMode;
        refresh();
    }

    public void setIsLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    public void setOnAddressBarClickListener(OnAddressBarClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Lays the crumbs out again and redraws them. */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    private float itemPadding() {
        return broadMode ? padding * 2 : padding;
    }

    private int arrowWidth() {
        Drawable arrow = style == null ? null : style.arrow;
        return arrow == null ? 0 : arrow.getIntrinsicWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        itemRight = new float[itemCount];
        float x = 0;
        for (int i = 0; i < itemCount; i++) {
            x += itemPadding() * 2 + textPaint.measureText(paths[i]);
            itemRight[i] = x;
            if (i < itemCount - 1) {
                x += arrowWidth();
            }
        }
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(resolveSize((int) Math.ceil(x), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        float left = 0;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = (height - metrics.ascent - metrics.descent) / 2;
        for (int i = 0; i < itemCount && i < itemRight.length; i++) {
            boolean last = i == itemCount - 1;
            if (style != null && style.itemBackground != null && (i == focusIndex && isFocused())) {
                style.itemBackground.setBounds((int) left, 0, (int) itemRight[i], height);
                style.itemBackground.draw(canvas);
            }
            textPaint.setTypeface(last && style != null && style.highlight ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            textPaint.setAlpha(loading && last ? 128 : 255);
            canvas.drawText(paths[i], left + itemPadding(), baseline, textPaint);
            left = itemRight[i];
            if (!last && arrowWidth() > 0) {
                Drawable arrow = style.arrow;
                int top = (height - arrow.getIntrinsicHeight()) / 2;
                arrow.setBounds((int) left, top, (int) left + arrowWidth(), top + arrow.getIntrinsicHeight());
                arrow.draw(canvas);
                left += arrowWidth();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < itemRight.length; i++) {
                if (event.getX() <= itemRight[i]) {
                    if (itemClickListener != null) {
                        itemClickListener.trimStack(i, itemCount);
                    }
                    break;
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
