/*
 * Shows the items found under one camouflage path, which FilePathUtils classes as app, media or file,
 * in a list filled by CamouflageLoader on DelayedExecutor. onCreate closes the screen at once when
 * no path extra is given. Otherwise it sets up a loading panel, and the listener classes and the
 * back callback, which all hold this activity, drive it through showEmptyState and setEditMode.
 * Edit mode replaces the normal toolbar with a selection toolbar and a delete bar, and leaving
 * edit mode clears the adapter's selection.
 */
package com.selvinex.filemanager.module.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.BaseActivity;
import com.selvinex.filemanager.ui.view.VerticalViewScroller;

import frames.BackPressCallback;
import frames.CamouflageAdapter;
import frames.CamouflageAdapterCallback;
import frames.CamouflageBackClickListener;
import frames.CamouflageClickListener;
import frames.CamouflageEditClickListener;
import frames.CamouflageLoader;
import frames.CamouflageTipsClickListener;
import frames.DelayedExecutor;
import frames.InsetsUtils;
import frames.FileSelectionUtil;
import frames.StringUtil;
import frames.ThemeUtils;
import frames.ThreadLocalStore;

public class XfCamouflageActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public View analyzeProgressView;
    public TextView totalText;
    public View loadingView;
    public TextView loadingText;
    public TextView titleText;
    /**
     * Mirrors CamouflageAdapter.editMode; setEditMode sets both together.
     */
    public boolean editing = false;
    public CamouflageAdapter adapter;
    public VerticalViewScroller scroller;
    public LinearLayout editToolbarLayout;
    public LinearLayout toolbarLayout;
    public RelativeLayout deleteContent;
    public LinearLayout deleteLayout;
    public TextView deleteText;
    public ImageView backIcon;
    public ImageView tipsIcon;
    public ImageView selectModeIcon;
    public ImageView editCloseIcon;
    public ImageView selectAllIcon;
    public ImageView selectIntervalIcon;
    public TextView editTitle;
    /**
     * Set from the "camouflage_path" extra; onCreate finishes when it is null or empty.
     */
    public String camouflagePath = null;

    /**
     * An empty path is not put in the intent, so the activity finishes as soon as it is created.
     */
    public static void start(Context context, String path) {
        Intent intent = new Intent(context, XfCamouflageActivity.class);
        if (!TextUtils.isEmpty(path)) {
            intent.putExtra("camouflage_path", path);
        }
        context.startActivity(intent);
    }

    @Override
    public final void applyTheme() {
        // Picks the dark or the light camouflage style and does not call the base version.
        if ("Dark".equals(SettingActivity.getThemeName())) {
            setTheme(R.style.CamouflageDarkTheme);
        } else {
            setTheme(R.style.CamouflageLightTheme);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour comes from the current theme's themeStatusBarColor attribute.
        int statusColor = ThemeUtils.resolveColor(this, R.attr.themeStatusBarColor);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        camouflagePath = getIntent().getStringExtra("camouflage_path");
        if (TextUtils.isEmpty(camouflagePath)) {
            // finish does not stop onCreate, so the return is what keeps the rest from running
            // with no path.
            finish();
            return;
        }

        setContentView(R.layout.activity_xf_camouflage);
        InsetsUtils.applyInsets(findViewById(R.id.root_view));

        analyzeProgressView = findViewById(R.id.analyze_progress_view);
        totalText = (TextView) findViewById(R.id.total);
        totalText.setBackgroundColor(ThemeUtils.resolveColor(this, R.attr.themeHeaderBackground));
        totalText.setTextColor(getResources().getColor(ThemeUtils.resolveAttribute(this, R.attr.themeHeaderTextColor)));
        loadingView = findViewById(R.id.loading_view);

        titleText = (TextView) findViewById(R.id.tv_title);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        tipsIcon = (ImageView) findViewById(R.id.iv_tips);
        selectModeIcon = (ImageView) findViewById(R.id.iv_selected_mode);
        if ("Dark".equals(SettingActivity.getThemeName())) {
            tipsIcon.setImageResource(R.drawable.ic_camouflage_tips_dark);
            selectModeIcon.setImageResource(R.drawable.ic_camouflage_select_dark);
        } else {
            tipsIcon.setImageResource(R.drawable.ic_camouflage_tips_light);
            selectModeIcon.setImageResource(R.drawable.ic_camouflage_select_light);
        }
        scroller = (VerticalViewScroller) findViewById(R.id.view_scroller);
        editCloseIcon = (ImageView) findViewById(R.id.iv_edit_close);
        selectAllIcon = (ImageView) findViewById(R.id.iv_edit_select_all);
        selectIntervalIcon = (ImageView) findViewById(R.id.iv_edit_select_interval);
        toolbarLayout = (LinearLayout) findViewById(R.id.ll_toolbar);
        editToolbarLayout = (LinearLayout) findViewById(R.id.ll_toolbar_edit);
        deleteText = (TextView) findViewById(R.id.tv_delete);
        deleteLayout = (LinearLayout) findViewById(R.id.ll_delete);
        ImageView ivCrown = (ImageView) findViewById(R.id.icon_crown);
        // The crown shows only for non-premium users, and only when the path is not a file
        // camouflage path.
        ivCrown.setVisibility(!StringUtil.isPremiumUser() && !FileSelectionUtil.isTertiaryCategory(camouflagePath) ? View.VISIBLE : View.GONE);

        editTitle = (TextView) findViewById(R.id.tv_edit_title);
        deleteContent = (RelativeLayout) findViewById(R.id.rl_delete_content);
        loadingText = (TextView) findViewById(R.id.loading_text);


        // The loading text follows the path kind, checked in the order app, media, file. A path
        // that matches none of them gets an empty message.
        String loadingMessage = FileSelectionUtil.isSecondaryCategory(camouflagePath) ? getString(R.string.camouflage_app_loading) : FileSelectionUtil.isPrimaryCategory(camouflagePath) ? getString(R.string.camouflage_media_loading) : FileSelectionUtil.isTertiaryCategory(camouflagePath) ? getString(R.string.camouflage_file_loading) : "";
        loadingText.setText(loadingMessage);
        // No drawable is shown while loading; showEmptyState later puts the none icon above this
        // text.
        loadingText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CamouflageAdapter();
        adapter.path = camouflagePath;
        recyclerView.setAdapter(adapter);
        // The scroller is linked to the list and listens to its scroll events. It starts
        // invisible, and the list's own scrollbar is turned off.
        scroller.setRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scroller.getOnScrollListener());
        scroller.setVisibility(View.INVISIBLE);
        recyclerView.setVerticalScrollBarEnabled(false);
        backIcon.setOnClickListener(new CamouflageBackClickListener(this));
        tipsIcon.setOnClickListener(new CamouflageTipsClickListener(this));
        selectModeIcon.setOnClickListener(new CamouflageClickListener(this));
        // Click and long click use two separate CamouflageAdapterCallback instances, both holding
        // this activity.
        adapter.clickListener = new CamouflageAdapterCallback(this);
        adapter.longClickListener = new CamouflageAdapterCallback(this);
        // One listener class serves the edit toolbar, with the code choosing the action: 0 for the
        // close icon, 1 for select all, 2 for select interval and 3 for the delete bar.
        editCloseIcon.setOnClickListener(new CamouflageEditClickListener(this, 0));
        selectAllIcon.setOnClickListener(new CamouflageEditClickListener(this, 1));
        selectIntervalIcon.setOnClickListener(new CamouflageEditClickListener(this, 2));
        deleteLayout.setOnClickListener(new CamouflageEditClickListener(this, 3));

        totalText.setText(getString(R.string.camouflage_total_count, Integer.valueOf(0)));
        // Unlike the loading text, a path that matches neither app nor media gets the file title.
        String title = FileSelectionUtil.isSecondaryCategory(camouflagePath) ? getString(R.string.camouflage_app_title) : FileSelectionUtil.isPrimaryCategory(camouflagePath) ? getString(R.string.camouflage_media_title) : getString(R.string.camouflage_file_title);
        titleText.setText(title);
        // The progress panel, spinner and text are all shown before CamouflageLoader code 0 is
        // handed to DelayedExecutor.
        analyzeProgressView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.VISIBLE);
        DelayedExecutor.execute(new CamouflageLoader(this, 0));
        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(14, this, false));
    }

    /**
     * true hides the whole progress panel. false keeps the panel visible but hides the spinner and
     * shows the text blank, with the ic_none_light icon drawn above it.
     */
    public final void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            analyzeProgressView.setVisibility(View.GONE);
            return;
        }

        analyzeProgressView.setVisibility(View.VISIBLE);

        loadingView.setVisibility(View.GONE);
        loadingText.setVisibility(View.VISIBLE);
        loadingText.setText("");
        Resources resources = getResources();
        ThreadLocal cache = ThreadLocalStore.cache;
        loadingText.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.ic_none_light, null), null, null);
    }

    public final void setEditMode(boolean editMode) {
        // editing is assigned first because the next two lines read it instead of the parameter.
        editing = editMode;
        editToolbarLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
        toolbarLayout.setVisibility(editing ? View.GONE : View.VISIBLE);
        deleteContent.setVisibility(editing ? View.VISIBLE : View.GONE);
        CamouflageAdapter currentAdapter = adapter;
        // The adapter keeps its own copy of the flag, which must match editing.
        currentAdapter.editMode = editMode;
        if (!editMode) {
            // Leaving edit mode drops the selection
            synchronized (currentAdapter.selectedItems) {
                currentAdapter.selectedItems.clear();
                currentAdapter.selectedSize.set(0L);
            }
        }
        // Rebinds every row, because entering or leaving edit mode can change all of them.
        currentAdapter.notifyDataSetChanged();
    }
}
