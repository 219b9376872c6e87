/*
 * Click handler that swaps the toolbar's five tool views for its search bar. On the first click it
 * inflates the search layout into the toolbar, looks up its views and wires the clear, back,
 * forward, editor-action, text-change and close listeners; every click then shows the bar with an
 * empty, focused field and the soft keyboard, and turns the search button off.
 */
package frames;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.ui.view.OfficeToolBar;

/**
 * 打开搜索监听器
 *
 * <p>点击时初始化搜索视图并显示</p>
 */
public final class SearchOpenListener implements View.OnClickListener {
    /** 所属工具栏 */
    public final OfficeToolBar toolBar;

    /**
     * 构造函数
     *
     * @param toolBar 工具栏
     */
    public SearchOpenListener(OfficeToolBar toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public final void onClick(View view) {
        // 隐藏其他视图
        toolBar.firstToolView.setVisibility(View.GONE);
        toolBar.secondToolView.setVisibility(View.GONE);
        toolBar.thirdToolView.setVisibility(View.GONE);
        toolBar.fourthToolView.setVisibility(View.GONE);
        toolBar.fifthToolView.setVisibility(View.GONE);

        // 如果搜索视图未初始化，初始化它
        if (toolBar.searchView == null) {
            // Passing the toolbar as root attaches the inflated bar to it, which is why the ids
            // below are found on the toolbar.
            View.inflate(toolBar.getContext(), R.layout.office_search_bar, toolBar);
            // Inflation is guarded by searchView, so it runs once as long as the layout provides
            // this id.
            toolBar.searchView = (EditText) toolBar.findViewById(R.id.search_view);
            toolBar.closeSearchView = (TextView) toolBar.findViewById(R.id.tv_close_search);
            toolBar.searchBackButton = (ImageButton) toolBar.findViewById(R.id.search_back);
            toolBar.searchForwardButton = (ImageButton) toolBar.findViewById(R.id.search_forward);
            toolBar.searchContent = toolBar.findViewById(R.id.search_content);
            toolBar.searchClearButton = (ImageButton) toolBar.findViewById(R.id.search_clear);
            toolBar.searchPosHint = (TextView) toolBar.findViewById(R.id.search_pos_hint);
            toolBar.searchProgress = (ProgressBar) toolBar.findViewById(R.id.search_progress);

            // 清空按钮
            if (toolBar.searchClearButton != null) {
                toolBar.searchClearButton.setOnClickListener(new SearchClearListener(toolBar));
            }

            // 上一个/下一个按钮
            toolBar.searchBackButton.setOnClickListener(toolBar.backListener);
            // The back and forward listeners are owned by the toolbar and only attached here.
            toolBar.searchForwardButton.setOnClickListener(toolBar.forwardListener);

            // 编辑器动作监听器
            if (toolBar.searchView != null) {
                toolBar.searchView.setOnEditorActionListener(new SearchEditorListener(toolBar));
            }

            // 文本变化监听器
            if (toolBar.searchView != null) {
                final ActionLambda action = new ActionLambda(toolBar, 15);
                // Text changes reach the toolbar through the action wrapped by this adapter.
                toolBar.searchView.addTextChangedListener(new TextWatcherAdapter(action, 2));
            }

            // 关闭按钮
            if (toolBar.closeSearchView != null) {
                toolBar.closeSearchView.setOnClickListener(new SearchCloseListener(toolBar));
            }
        }

        // 隐藏搜索位置提示
        if (toolBar.searchPosHint != null) {
            // Any position hint left from an earlier search is hidden each time the bar opens.
            toolBar.searchPosHint.setVisibility(View.GONE);
        }

        // 显示搜索视图
        toolBar.closeSearchView.setVisibility(View.VISIBLE);
        toolBar.searchContent.setVisibility(View.VISIBLE);
        if (toolBar.searchView != null) {
            toolBar.searchView.setVisibility(View.VISIBLE);
            // The field is emptied on every open, so a new search always starts with no text.
            toolBar.searchView.setText("");
            toolBar.searchView.requestFocus();

            // 显示软键盘
            final Context ctx = toolBar.searchView.getContext();
            // The keyboard is requested only after requestFocus, so it opens for the focused
            // field; flags 0 asks for a normal show.
            final InputMethodManager imm = ctx.getSystemService(InputMethodManager.class);
            if (imm != null) {
                imm.showSoftInput(toolBar.searchView, 0);
            }
        }

        // 禁用搜索按钮
        toolBar.setSearchEnable(false);
    }
}
