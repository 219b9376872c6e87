/*
 * Shows a dialog for choosing recent APK items, laid out as two expandable groups under a
 * select-all checkbox. setupList builds the adapter from the first two groups, expands every
 * group, replaces the progress bar with the checkbox and wires its listeners. refreshCheckState
 * counts either selectedItems or allItems and passes the count to updateCheckState. That method
 * shows the checkbox as unchecked or checked, or swaps it for a partial-check view. show resizes
 * the window after it appears.
 */
package frames;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.recent.entity.RecentApkSelectGroup;

import java.util.ArrayList;

public final class SelectRecentDialog extends Dialog {
    public Context context;
    public CheckBox selectAllCheckBox;
    public View partialCheckView;
    public DispatchHandler selectionStore;
    public TextView titleView;
    public TextView confirmView;
    public MultiTypeDelegate delegate;
    public ExpandableListView listView;
    public ArrayList allItems;
    public ProgressBar progressBar;
    public RecentApkSelectAdapter adapter;
    public ArrayList selectedItems;
    public ArrayList groups;
    public boolean useSelected;
    public DialogInterface.OnKeyListener listener;

    public SelectRecentDialog(Context context, int i)
    {
        super(context, i);
    }

    public final void setupList()
    {
        Context context = this.context;
        ArrayList groups = this.groups;
        // Kind 26 chooses this handler's behaviour; the handler becomes the adapter's listener for
        // item events.
        DispatchHandler dispatchHandler = new DispatchHandler(this, 26);
        ExpandableListView expandableListView = listView;
        RecentApkSelectAdapter adapter = new RecentApkSelectAdapter();
        adapter.context = context;
        adapter.groups = groups;
        ArrayList list = new ArrayList();
        adapter.firstChildren = list;
        list = new ArrayList();
        adapter.secondChildren = list;
        list = adapter.firstChildren;
        // groups must hold at least two RecentApkSelectGroup entries, or get(0) or get(1) throws.
        // Each group's children are added into the adapter's own lists.
        list.addAll(((RecentApkSelectGroup) groups.get(0)).children);
        list = adapter.secondChildren;
        list.addAll(((RecentApkSelectGroup) groups.get(1)).children);
        adapter.inflater = LayoutInflater.from(context);
        adapter.listener = dispatchHandler;
        this.adapter = adapter;
        expandableListView.setAdapter(adapter);
        int group = 0;
        // Every group is expanded, counting groups from the adapter after it is installed.
        while (group < this.adapter.groups.size()) {
            listView.expandGroup(group);
            group++;
        }
        selectAllCheckBox.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        // CheckAllListener with kind 6 reacts to the select-all box. The partial-check view has a
        // separate click listener.
        selectAllCheckBox.setOnCheckedChangeListener(new CheckAllListener(this, 6));
        partialCheckView.setOnClickListener(new CheckedClickListener(this));
    }

    public final void refreshCheckState()
    {
        ArrayList items;
        // With useSelected false the count is allItems.size(), which always matches the "all" case
        // unless the list is empty.
        if (useSelected) {
            items = selectedItems;
        }
        else {
            items = allItems;
        }
        updateCheckState(items.size());
    }

    // Sizes the dialog to a share of the screen height.
    public final void adjustHeight()
    {
        Context context = this.context;
        // The call does nothing until the dialog is showing. show calls it right after
        // super.show() so that the window attributes exist.
        if (isShowing()) {
            Window window = getWindow();
            window.getAttributes();
            Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (ScreenUtils.isLandscape(context)) {
                // For a display 1000 px high the dialog becomes 800 px in landscape and 900 px in
                // portrait. The cast truncates any fraction.
                attributes.height = (int) (display.getHeight() * 0.8);
            }
            else {
                attributes.height = (int) (display.getHeight() * 0.9);
            }
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void show()
    {
        super.show();
        adjustHeight();
    }

    public final void updateCheckState(int i)
    {
        // A count of 0 means unchecked and a count equal to allItems.size() means checked.
        // Anything in between, such as 3 of 10, hides the checkbox and shows the partial view.
        if (i == 0) {
            partialCheckView.setVisibility(View.GONE);
            selectAllCheckBox.setVisibility(View.VISIBLE);
            selectAllCheckBox.setChecked(false);
            return;
        }
        if (i == allItems.size()) {
            partialCheckView.setVisibility(View.GONE);
            selectAllCheckBox.setVisibility(View.VISIBLE);
            selectAllCheckBox.setChecked(true);
            return;
        }
        partialCheckView.setVisibility(View.VISIBLE);
        selectAllCheckBox.setVisibility(View.GONE);
        // The indeterminate icon is tinted with the colour resource resolved from the theme
        // attribute R.attr.hi.
        partialCheckView.setBackground(ThemeUtils.getTintedDrawable(R.drawable.ic_baseline_indeterminate_check_box_24, ThemeUtils.resolveAttribute(context, R.attr.hi)));
    }
}
