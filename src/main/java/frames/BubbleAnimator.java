/*
 * Animates one floating bubble into a stack that is anchored on another bubble, then merges the
 * two. While less than 700 ms have passed, each run moves the bubble one step and reposts itself
 * after 25 ms. After that, both bitmaps are drawn into one larger anchor bitmap and the moving
 * bubble's window is removed. If the stack has no anchor, the bubble is simply removed.
 */
package frames;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class BubbleAnimator implements Runnable
{
    public final BubbleStack owner;
    public final int index;
    public FloatingBubble bubble;
    public final long startTime;
    public final int targetX;
    public final int targetY;
    
    public BubbleAnimator(final BubbleStack owner, final FloatingBubble bubble, final int index, final int targetX, final int targetY) {
        this.owner = owner;
        this.bubble = bubble;
        this.startTime = System.currentTimeMillis();
        this.index = index;
        this.targetX = targetX;
        this.targetY = targetY;
    }
    
    /**
     * Spreads 30 pixels across the stack and clamps the result to 5..15: one bubble gives 15, four
     * give 7, ten give 5. The bubble list must not be empty, or the division throws.
     */
    public final int computeStepSize() {
        int step;
        if ((step = 30 / this.owner.bubbles.size()) < 5) {
            step = 5;
        }
        else if (step > 15) {
            step = 15;
        }
        return step;
    }
    
    /**
     * Step size times index, capped at 30: with a step of 7, index 3 gives 21 and index 5 gives
     * 30.
     */
    public final int computeOffset() {
        int offset;
        if ((offset = this.computeStepSize() * this.index) > 30) {
            offset = 30;
        }
        return offset;
    }
    
    @Override
    public final void run() {
        if (this.owner.anchorBubble == null) {
        	final FloatingBubble bubble = this.bubble;
            bubble.getClass();
            try {
                bubble.windowManager.removeView(bubble);
            }
            catch (Exception ex) {
            	ex.printStackTrace();
            }
            this.bubble = null;
            return;
        }
        final int elapsed = (int)(System.currentTimeMillis() - this.startTime);
        if (elapsed < 700) {
            final int dx = this.targetX - this.owner.anchorBubble.getRegistrationX();
            final int dy = this.targetY - this.owner.anchorBubble.getRegistrationY();
            final FloatingBubble movingBubble = this.bubble;
            final int baseX = this.owner.anchorX + this.computeOffset();
            // remaining falls from 1 to 0. At 1 the bubble sits at the anchor point; at 0 it
            // reaches (anchorX + offset + dx, anchorY - offset + dy). Because of the sqrt, at 350
            // ms the bubble has covered only about 29% of the way, so it speeds up toward the end.
            final double remaining = (700.0f - elapsed) / 700.0f;
            movingBubble.moveTo((int)(baseX + dx - Math.sqrt(remaining) * (dx + this.computeOffset())), (int)(this.owner.anchorY - this.computeOffset() + dy - Math.sqrt(remaining) * (dy - this.computeOffset())));
            this.owner.handler.postDelayed(this, 25L);
            return;
        }
        final Bitmap anchorBitmap = this.owner.anchorBubble.getBitmap();
        final Bitmap bubbleBitmap = this.bubble.getBitmap();
        // The merged bitmap grows by one step in each direction; the moving bubble goes in the
        // top-right corner and the old anchor image in the bottom-left.
        final Bitmap merged = Bitmap.createBitmap(anchorBitmap.getWidth() + this.computeStepSize(), anchorBitmap.getHeight() + this.computeStepSize(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(merged);
        final Paint paint = new Paint();
        canvas.drawBitmap(bubbleBitmap, merged.getWidth() - bubbleBitmap.getWidth(), 0.0f, paint);
        canvas.drawBitmap(anchorBitmap, 0.0f, merged.getHeight() - anchorBitmap.getHeight(), paint);
        final FloatingBubble anchor = this.owner.anchorBubble;
        final int step = this.computeStepSize();
        anchor.bitmap = merged;
        anchor.stackOffset += step;
        this.owner.anchorBubble.moveTo(this.owner.anchorX, this.owner.anchorY);
        anchorBitmap.recycle();
        bubbleBitmap.recycle();
        final FloatingBubble finishedBubble = this.bubble;
        finishedBubble.getClass();
        try {
            finishedBubble.windowManager.removeView(finishedBubble);
        }
        catch (Exception ex2) {
        	ex2.printStackTrace();
        }
        this.bubble = null;
    }
}
