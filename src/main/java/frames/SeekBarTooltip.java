/*
 * Shows a time label above a cast seek bar that tracks the thumb while a media client is active.
 * The constructor finds the label inside the container and tints its background with a color taken
 * from the cast styled attributes. Each playback, media or metadata callback ends in
 * updateTooltip, which either hides the container or sets the text and left margin from the seek
 * bar's progress and the player's start position.
 */
package frames;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.google.android.gms.cast.framework.R$styleable;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class SeekBarTooltip extends RemoteSeekBarPresenter {

    public final RelativeLayout container;
    public final TextView tooltip;
    public final CastSeekBar seekBar;
    public final StreamPositionProvider player;
    /**
     * Starts true, so the tooltip stays hidden until something clears this flag.
     */
    public boolean seeking = true;

    public SeekBarTooltip(RelativeLayout container,
                          CastSeekBar seekBar,
                          StreamPositionProvider player) {
        this.container = container;
        this.tooltip = container.findViewById(R.id.tooltip);
        this.seekBar = seekBar;
        this.player = player;
        TypedArray style = tooltip.getContext()
                .obtainStyledAttributes(null, R$styleable.a, R.attr.f5, R.style.e1);
        // The TypedArray must be read before recycle, since a recycled array can't be used again.
        int tooltipColor = style.getResourceId(22, 0);
        style.recycle();
        int color = tooltip.getContext().getResources().getColor(tooltipColor);
        tooltip.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onPlaybackChanged() {
        updateTooltip();
    }

    @Override
    public final void onMediaChanged(SessionState session) {
        super.onMediaChanged(session);
        updateTooltip();
    }

    @Override
    public final void onMetadataCleared() {
        // Dropping the client makes the following update take the hidden branch.
        mediaClient = null;
        updateTooltip();
    }

    public final void updateTooltip() {
        if (mediaClient != null && mediaClient.isActive() && !seeking) {
            container.setVisibility(View.VISIBLE);
            // Progress is relative to the stream start, so progress 5000 with start 1000 gives
            // position 6000.
            long position = seekBar.getProgress() + player.getStartPosition();
            String text = player.formatTime(position);
            tooltip.setText(text);
            // Only the track width between the paddings counts, and the label is measured to fit
            // it at most.
            int width = seekBar.getMeasuredWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
            tooltip.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int tooltipWidth = tooltip.getMeasuredWidth();
            // Progress 30 of max 120 on a 400 px track gives 100; a label 80 px wide is shifted
            // left by 40 to 60, then clamped to 0..320, so the label never overflows either end.
            int tooltipPosition = (int) (((double) seekBar.getProgress() / seekBar.getMaxProgress()) * width);
            tooltipPosition -= tooltipWidth / 2;
            tooltipPosition = Math.min(Math.max(0, tooltipPosition), width - tooltipWidth);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tooltip.getLayoutParams();
            params.leftMargin = tooltipPosition;
            tooltip.setLayoutParams(params);
        } else {
            container.setVisibility(View.GONE);
        }
    }

}
