/*
 * Picks one touch handler by kind and returns whether the touch was consumed.
 */
package frames;

import android.view.MotionEvent;
import android.view.View;

import com.github.talroro.M3PlayerActivity;

public final class TouchDispatcher2 implements View.OnTouchListener {

    public final int kind;

    public TouchDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return switch (kind) {
            // Kinds 0 and 1 always consume the touch.
            case 0 -> true;
            case 1 -> {
                var state = M3PlayerActivity.player;
                yield true;
            }
            case 2 -> com.applovin.impl.adview.b.c(view, event);
            case 3 -> com.applovin.impl.d2.F(view, event);
            case 4 -> com.applovin.impl.f2.I(view, event);
            // Any kind above 4 or below 0 goes to this handler.
            default -> yads.km2.a(view, event);
        };
    }
}
