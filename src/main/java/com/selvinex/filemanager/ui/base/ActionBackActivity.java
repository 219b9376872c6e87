package com.selvinex.filemanager.ui.base;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.BaseActivity;

import frames.ToolbarMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen under a title bar whose back arrow closes it. The screen's own layout goes below the
 * bar (tool_bar_layout).
 */
public class ActionBackActivity extends BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(R.layout.activity_action_back);
        ((ViewGroup) findViewById(R.id.container)).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public ActionBar getTitleBar() {
        return getSupportActionBar();
    }

    /** Adds the screen's bar items (ToolbarMenuItem) to menuItems; a screen with items overrides it. */
    protected void getMenuList(List<Object> menuItems) {
    }

    /** The bar shows the items that getMenuList gives, each with its icon and tap listener. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        List<Object> menuItems = new ArrayList<>();
        getMenuList(menuItems);
        for (Object o : menuItems) {
            ToolbarMenuItem item = (ToolbarMenuItem) o;
            MenuItem menuItem = menu.add(item.title).setIcon(item.icon).setCheckable(item.checkable)
                    .setOnMenuItemClickListener(item.onMenuItemClickListener);
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
