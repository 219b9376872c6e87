/*
 * Minimal MenuItem that records an item id, a MenuGroup, a command, and icon and title resource
 * ids. Only setIcon(int) and setTitle(int) change state, by updating iconResId and titleResId.
 * Every other setter ignores its argument and returns this, and the getters return fixed defaults.
 * Display data therefore has to be read from the public fields, not through the MenuItem getters.
 */
package frames;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.rennenia.editor.v2.common.Command;
import com.rennenia.editor.v2.view.menu.MenuGroup;

public final class MenuItemImpl implements MenuItem {
    public final int itemId;
    public final MenuGroup menuGroup;
    /**
     * Not final, because setIcon(int) and setTitle(int) overwrite them after construction.
     */
    public int titleResId, iconResId;
    public final Command.CommandEnum command;

    public MenuItemImpl(MenuGroup menuGroup, int itemId, Command.CommandEnum command,
                 int iconId, int titleId) {
        this.itemId = itemId;
        this.menuGroup = menuGroup;
        // The constructor takes the icon before the title, the reverse of the field declaration
        // order, so callers pass iconId and then titleId.
        iconResId = iconId;
        titleResId = titleId;
        this.command = command;
    }


    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getItemId() {
        return itemId;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public CharSequence getTitle() {
        // Always null, even when titleResId is set; the title exists only as titleResId.
        return null;
    }

    @Override
    public MenuItem setEnabled(boolean enable) {
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        // Only this resource-id overload stores a value; the Drawable overload below discards its
        // argument.
        iconResId = iconRes;
        return this;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        // Stores only the id; getTitle still returns null afterwards.
        titleResId = title;
        return this;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    /**
     * Has no effect, because there is no show-as-action state to keep.
     */
    @Override
    public void setShowAsAction(int actionEnum) {

    }

    @Override
    public char getAlphabeticShortcut() {
        return 0;
    }

    @Override
    public View getActionView() {
        return null;
    }

    @Override
    public MenuItem setActionView(int resId) {
        return this;
    }

    @Override
    public MenuItem setActionView(View view) {
        return this;
    }

    @Override
    public Drawable getIcon() {
        // Always null; the icon exists only as iconResId.
        return null;
    }

    @Override
    public MenuItem setShortcut(char key, char row) {
        return this;
    }

    @Override
    public int getGroupId() {
        return 0;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char key) {
        return this;
    }

    @Override
    public Intent getIntent() {
        return null;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public MenuItem setNumericShortcut(char key) {
        return this;
    }

    @Override
    public boolean expandActionView() {
        return false;
    }

    @Override
    public char getNumericShortcut() {
        return 0;
    }

    @Override
    public CharSequence getTitleCondensed() {
        return null;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        return this;
    }

    @Override
    public MenuItem setShowAsActionFlags(int flag) {
        return this;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public MenuItem setCheckable(boolean check) {
        return this;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        return this;
    }

    @Override
    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        return this;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        return this;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public boolean isCheckable() {
        return false;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean isVisible() {
        // Fixed at false, and setVisible stores nothing, so this value never changes.
        return false;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        return this;
    }

    @Override
    public MenuItem setChecked(boolean check) {
        // Ignores the flag, so isChecked stays false.
        return this;
    }

    @Override
    public boolean isActionViewExpanded() {
        // Fixed at false, in line with getActionView returning null and expandActionView returning
        // false.
        return false;
    }
}
