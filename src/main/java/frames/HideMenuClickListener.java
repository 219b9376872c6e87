/*
 * Routes a menu click from the hide activity to its file grid view. Variant 0 passes -1 and every
 * other variant passes -2 to handleMenuAction. Both return false, so the click is not reported as
 * consumed.
 */
package frames;

import android.view.MenuItem;

import com.selvinex.filemanager.module.activity.XfHideActivity;

/**
 * Menu item listener for {@link XfHideActivity}; the variant selects the action passed to the grid view.
 */
public final class HideMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int variant;
    public final XfHideActivity activity;

    public HideMenuClickListener(XfHideActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.variant) {
            case 0: {
                FileGridView gridView = this.activity.fileGridView;
                // A null grid view means the property was never set, and reading it throws the
                // Kotlin uninitialized-property exception naming fileGridView.
                if (gridView == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fileGridView"); throw null; }
                gridView.handleMenuAction(-1);
                return false;
            }
            default: {
                FileGridView gridView = this.activity.fileGridView;
                if (gridView == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fileGridView"); throw null; }
                gridView.handleMenuAction(-2);
                return false;
            }
        }
    }
}
