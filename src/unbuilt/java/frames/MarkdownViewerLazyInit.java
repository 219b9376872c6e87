/*
 * Supplies one lazily built value for the markdown viewer, chosen by index: 0 looks up the root
 * MotionLayout, 1 and 2 resolve two theme attributes, and any other index builds the screen's four
 * menu actions.
 */
package frames;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.markdown.MarkdownViewerActivity;

import java.util.ArrayList;

public final class MarkdownViewerLazyInit implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final MarkdownViewerActivity activity;

    public MarkdownViewerLazyInit(MarkdownViewerActivity markdownViewerActivity, int i) {
        this.index = i;
        this.activity = markdownViewerActivity;
    }

    @Override
    public final Object invoke() {
        Object itemActionList;
        switch (this.index) {
            case 0:
                // The cast fails with ClassCastException if that view is not a MotionLayout; a
                // missing view yields null.
                itemActionList = (MotionLayout) this.activity.findViewById(R.id.ll_root_content);
                break;
            case 1:
                itemActionList = ThemeUtils.resolveAttribute(this.activity, R.attr.a3u);
                break;
            case 2:
                itemActionList = ThemeUtils.resolveAttribute(this.activity, R.attr.a3t);
                break;
            default:
                // Each call builds a fresh list. The actions keep this order, and each gets a
                // MarkdownMenuHandler whose index, 0 to 3, matches its position, so reordering
                // entries must keep the handler indexes aligned with their actions.
                ArrayList<MenuAction> actions = new ArrayList<>();
                MenuAction first = new MenuAction(R.drawable.a2p, this.activity.getString(R.string.ag));
                first.onClick = new MarkdownMenuHandler(this.activity, 0);
                actions.add(first);
                MenuAction second = new MenuAction(R.drawable.a44, this.activity.getString(R.string.ba));
                second.onClick = new MarkdownMenuHandler(this.activity, 1);
                actions.add(second);
                MenuAction third = new MenuAction(R.drawable.a2n, this.activity.getString(R.string.ae));
                third.onClick = new MarkdownMenuHandler(this.activity, 2);
                actions.add(third);
                MenuAction fourth = new MenuAction(R.drawable.a3i, this.activity.getString(R.string.it));
                fourth.onClick = new MarkdownMenuHandler(this.activity, 3);
                actions.add(fourth);
                itemActionList = actions;
                break;
        }
        return itemActionList;
    }
}
