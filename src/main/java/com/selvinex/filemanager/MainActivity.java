package com.selvinex.filemanager;

import android.content.Context;
import android.os.Bundle;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.BaseActivity;

import java.io.File;

import frames.BaseFileFragment;
import frames.BaseFragment;
import frames.FileComparator;
import frames.FileItem2;
import frames.HomeFragment;

/**
 * The main screen. While it lives, it is reachable under each of the static names its callers use.
 */
public class MainActivity extends BaseActivity {

    public static MainActivity instance;
    public static MainActivity mainInstance;
    public static MainActivity current;
    public static Context appContext;
    /** True while the main screen is resumed. */
    public static boolean isActive;
    public boolean bottomBarVisible = true;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mainInstance = this;
        current = this;
        appContext = getApplicationContext();
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new HomeFragment(this, new FileComparator(true), null)).commitNow();
        }
    }

    /** The page that the main screen shows. */
    public BaseFileFragment getCurrentFragment() {
        return (BaseFileFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Browses the folder: in the file page that is shown, or in a new one over the home page. */
    public void openPath(String path) {
        BaseFileFragment current = getCurrentFragment();
        FileItem2 folder = new FileItem2(new File(path));
        if (current instanceof BaseFragment && !(current instanceof HomeFragment)) {
            ((BaseFragment) current).browseTo(folder);
            return;
        }
        BaseFragment page = new BaseFragment(this, new FileComparator(true), null);
        page.browseTo(folder);
        if (current instanceof BaseFragment) {
            ((BaseFragment) current).onVisibilityChanged(false);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page)
                .addToBackStack(path).commit();
        getSupportFragmentManager().executePendingTransactions();
        page.onVisibilityChanged(true);
    }

    public void setBottomBarVisible(boolean visible) {
        bottomBarVisible = visible;
    }

    @Override
    public void onBackPressed() {
        BaseFileFragment current = getCurrentFragment();
        if (current instanceof BaseFragment && ((BaseFragment) current).handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        isActive = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
            mainInstance = null;
            current = null;
        }
        super.onDestroy();
    }
}
