package com.rennenia.editor.v2.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rennenia.editor.v2.R;
import com.rennenia.editor.v2.common.Command;
import com.rennenia.editor.v2.widget.TabViewPager;
import com.rennenia.editor.v2.widget.TranslucentDrawerLayout;
import com.selvinex.filemanager.base.BaseActivity;

import frames.EditorActionHandler;
import frames.EditorPagerAdapter;
import frames.EditorState;
import frames.Preferences;
import frames.TabManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The text editor: one tab per open text. It opens the file of a VIEW intent's data, or a new
 * text; the menu saves, undoes, redoes and reopens the text in another encoding, and the symbol
 * bar types the symbols of the settings.
 */
public class NoteEditorActivity extends BaseActivity {
    public static int F;
    public static int DEFAULT_MODE;
    public static int flags;
    public static int pageTag;

    public View titleBar;
    public View pageIndicator;
    public TextView pageView;
    public TextView titleView;
    public TextView statusView;

    /** The side drawer of the tab list; the editor's layout has none, so it stays null. */
    public TranslucentDrawerLayout drawerLayout;
    private TabViewPager pager;
    private EditorPagerAdapter adapter;
    private TabManager tabManager;
    /** Menu item id to its state: 0 available, 2 unavailable. */
    private final HashMap<Integer, Integer> menuStates = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_editor_activity);
        setSupportActionBar(findViewById(R.id.toolbar));
        titleBar = findViewById(R.id.titlebar);
        titleView = findViewById(R.id.tv_title);
        pageView = findViewById(R.id.tv_title_number);
        pageIndicator = findViewById(R.id.page_indicator);
        statusView = findViewById(R.id.status_text);
        tabManager = new TabManager(this);
        adapter = new EditorPagerAdapter(this);
        pager = findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabManager.refreshTab(position);
            }
        });
        if (savedInstanceState == null)
            openIntent(getIntent());
    }

    /** The symbol bar shows the symbols of the settings; a tapped symbol goes into the text. */
    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout symbolBar = findViewById(R.id.symbol_bar);
        symbolBar.removeAllViews();
        for (String symbol : TextUtils.split(Preferences.getInstance(this).getSymbols(), "\n")) {
            if (symbol.trim().isEmpty())
                continue;
            TextView button = new TextView(this);
            button.setText(symbol.trim());
            button.setPadding(24, 16, 24, 16);
            button.setOnClickListener(v -> {
                EditorTab tab = adapter.getCurrentPage();
                if (tab == null)
                    return;
                Command command = new Command(Command.CommandEnum.INSERT_TEXT);
                command.data = button.getText();
                runCommand(command, tab);
            });
            symbolBar.addView(button);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openIntent(intent);
    }

    /** A file (a file: Uri or a path) opens in a new tab; otherwise a new text does. */
    private void openIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null && uri.getPath() != null && (uri.getScheme() == null || "file".equals(uri.getScheme()))) {
            adapter.addPage(new File(uri.getPath()), 0, 0, null);
        } else if (intent.getBooleanExtra("new_text", false) || adapter.getCount() == 0) {
            adapter.addPageWithText(getString(R.string.untitled), null);
        }
        pager.setCurrentItem(adapter.getCount() - 1, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.note_editor, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        for (Map.Entry<Integer, Integer> state : menuStates.entrySet()) {
            MenuItem item = menu.findItem(state.getKey());
            if (item != null)
                item.setEnabled(state.getValue() == 0);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        EditorTab tab = adapter.getCurrentPage();
        int id = item.getItemId();
        if (tab == null)
            return super.onOptionsItemSelected(item);
        if (id == R.id.menu_save) {
            if (tab.getFilePath() == null)
                requestSaveTo(tab);
            else
                runCommand(new Command(Command.CommandEnum.SAVE), tab);
        } else if (id == R.id.menu_undo) {
            runCommand(new Command(Command.CommandEnum.UNDO), tab);
        } else if (id == R.id.menu_redo) {
            runCommand(new Command(Command.CommandEnum.REDO), tab);
        } else if (id == R.id.menu_encoding) {
            EncodingDialog dialog = new EncodingDialog(this);
            dialog.setListener(encoding -> {
                Command command = new Command(Command.CommandEnum.RELOAD_WITH_ENCODING);
                command.data = encoding.name;
                runCommand(command, tab);
            });
            dialog.show(this);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** A text without a file asks the app's save screen for a path and an encoding. */
    private void requestSaveTo(EditorTab tab) {
        EditorState state = new EditorState();
        state.context = this;
        state.document = tab.getDocument();
        new EditorActionHandler(state, 0).handle(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EditorTab tab = adapter.getCurrentPage();
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null && tab != null) {
            tab.saveToFile(new File(data.getStringExtra("filePath")), data.getStringExtra("fileEncoding"), null);
        }
    }

    /** With unsaved edits in the tab on screen, the save dialog comes first. */
    @Override
    public void onBackPressed() {
        if (adapter.getCount() == 0 || adapter.tryClosePage(pager.getCurrentIndex(), (index, path, encoding, line, column) -> finish()))
            super.onBackPressed();
    }

    public void runCommand(Command command, EditorTab tab) {
        tab.executeCommand(command);
    }

    public void setMenuItemState(int id, int state) {
        menuStates.put(id, state);
        invalidateOptionsMenu();
    }

    public void refreshMenu() {
        invalidateOptionsMenu();
    }

    /** Remembers the encoding that a file was last opened or saved in. */
    public void addRecentFile(String path, String encoding) {
        if (path != null)
            getSharedPreferences("editor_recent_files", MODE_PRIVATE).edit().putString(path, encoding).apply();
    }

    public TabViewPager getPager() {
        return pager;
    }

    public EditorPagerAdapter getAdapter() {
        return adapter;
    }

    public TabManager getTabManager() {
        return tabManager;
    }

    public TabManager getTabHelper() {
        return tabManager;
    }
}
