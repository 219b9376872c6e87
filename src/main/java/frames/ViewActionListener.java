package frames;

import android.view.View;

/**
 * 视图结果回调
 */
public interface ViewActionListener {

    /**
     *
     * @param view 来自哪个view
     * @param action 此view的行为结果
     */
    void onViewAction(View view, String action);

}
