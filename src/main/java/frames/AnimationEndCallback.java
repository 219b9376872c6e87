/*
 * Run when the clean page's result panel has slid into place (kind 14): from then on a tap on the
 * circle closes the screen, as onClick does in state 14.
 */
package frames;

import com.github.lorvono.space.BaseTrashCleanFragment;

public final class AnimationEndCallback implements Runnable {
    public final BaseTrashCleanFragment fragment;
    public final int kind;

    public AnimationEndCallback(BaseTrashCleanFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!fragment.detached && fragment.trashCircleView != null) {
            fragment.trashCircleView.clickEnabled = true;
        }
    }
}
