package frames;

import com.selvinex.filemanager.module.activity.XfImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Work the image viewer hands to its views, chosen by kind; kind 11 is a tap on a thumbnail of the
 * strip, which turns the pager to that image.
 */
public final class ImageActivityAction implements Function1<Integer, Unit> {
    public final XfImageActivity activity;
    public final int kind;

    public ImageActivityAction(XfImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer position) {
        if (kind == 11 && position >= 0) {
            activity.viewPager.setCurrentItem(position, false);
            activity.scheduleAutoHide();
        }
        return Unit.INSTANCE;
    }
}
