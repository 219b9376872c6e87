package com.selvinex.filemanager.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selvinex.filemanager.base.BaseActivity;

import frames.ContextHolder;
import frames.FileEntry;
import frames.FileManager;

/**
 * The details of the file at the "path" extra on a screen of their own; a path that no longer
 * resolves closes the screen.
 */
public class DetailsActivity extends BaseActivity {

    public static void start(Activity activity, String path) {
        activity.startActivity(new Intent(activity, DetailsActivity.class).putExtra("extra_path", path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileEntry entry = FileManager.getInstance().getFileObject(getIntent().getStringExtra("extra_path"));
        if (entry == null) {
            finish();
            return;
        }
        setContentView(new ContextHolder(this, entry).getContentView());
    }
}
