package com.selvinex.filemanager.module.activity;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.ui.base.ActionBackActivity;

/**
 * The ADB shell guide as a screen of its own, opened from the guide dialog's button: the guide
 * text and its tip under a bar whose back arrow closes it.
 */
public class AdbGuideActivity extends ActionBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView guide = new TextView(this);
        int padding = getResources().getDimensionPixelOffset(R.dimen.ht);
        guide.setPadding(padding, padding, padding, padding);
        guide.setText(getString(R.string.adb_shell_guide) + "\n\n" + getString(R.string.adb_shell_guide_ignore_tips));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(guide);
        setContentView(scroll);
        setTitle(R.string.a70);
    }
}
