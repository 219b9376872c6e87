/*
 * Switches the current page into edit mode by registering an EditModeHandler under "edit_mode"
 * with the PageManager and switching to it. It also updates the activity's mode, action bar and
 * selection. A QuickFinderPanel supplies the checked map and the item lists for the base
 * controller. initPanel must run before getCheckedMap or setQuickFinderIndex, and the activity and
 * pageManager fields must be set before enterEditMode.
 */
package frames;

import android.app.Activity;

import com.selvinex.filemanager.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * EditModeController switches the current page into edit mode
 * and manages the quick finder panel.
 * <p>
 * 管理文件编辑操作
 */
public final class EditModeController extends BaseEditController {

    // controller attributes
    public MainActivity activity;    // Reference to the main Activity
    public PageManager pageManager;  // Manager for page layout/navigation
    public EditModeHandler editModeHandler; // Logic handler for edit operations

    public SelectionStore selection;

    /**
     * Created in initPanel and null until then.
     */
    public QuickFinderPanel quickFinderPanel; // finder mode panel

    public boolean isEditing;
    public boolean isLoading;
    public int quickFinderIndex;     // current quick finder index

    @Override
    public final void initPanel() {
        // Assumes the host is a MainActivity.
        this.quickFinderPanel = new QuickFinderPanel((MainActivity) this.host);
        this.quickFinderPanel.setup();
    }

    @Override
    public final void refreshMainPanel() {
        // Uses the static MainActivity instance rather than the activity field, and does nothing
        // if it is null.
        MainActivity mainActivity = MainActivity.instance;
        if (mainActivity != null) {
            mainActivity.refreshMenu();
        }
    }

    @Override
    public final HashMap getCheckedMap() {
        return (HashMap) this.quickFinderPanel.checkedMap;
    }

    public final void setQuickFinderIndex(int idx, boolean isDefault) {
        this.quickFinderPanel.setIndex(idx);

        // isDefault chooses between the panel's getItems() result and its stored items field.
        String[] items = isDefault ?
                this.quickFinderPanel.getItems()
                : (String[]) this.quickFinderPanel.items;

        if (items != null)
            items = BaseFinderPanel.loadItems("quick_finder", items);

        if (items != null) this.applyItems(items);

        // The index is recorded only after the items are applied, and then the panel is refreshed.
        this.quickFinderIndex = idx;
        this.refreshPanel();
    }

    @Override
    public final boolean isSelectable() {
        // Always false for this controller.
        return false;
    }

    public final void enterEditMode(boolean immediate) {
        BaseFileFragment currentPage = activity.getCurrentPage();
        if (currentPage != null && currentPage.isEditable()) {
            // Selection is cleared and the toolbar refreshed only for an editable page, and before
            // the mode switch.
            currentPage.clearSelection();
            activity.refreshToolbar();
        }

        // The handler is created and registered once; later calls reuse it.
        if (this.editModeHandler == null) {
            this.editModeHandler = new EditModeHandler((EditModeController) this, this.activity, this.singleMode);
            this.pageManager.register("edit_mode", this.editModeHandler);
        }

        // pageManager is enabled before switching, and currentMode is set to the same "edit_mode"
        // key.
        this.pageManager.enabled = true;
        this.pageManager.switchMode("edit_mode", immediate);
        this.activity.currentMode = "edit_mode";
        this.activity.actionBarHolder.refresh();

        if (currentPage != null) {
            // Runs for any non-null page, even one that is not editable, and sends the page's path
            // and selected files to the activity.
            currentPage.setSelectable(true);
            ArrayList selectedFiles = currentPage.getSelectedFiles();
            this.activity.setSelection(currentPage.getPath(), selectedFiles);
        }
    }

    public EditModeController(Activity activity, boolean singleMode) {
        super(activity, singleMode);
    }
}
