package com.selvinex.filemanager.module.activity;

import android.os.Bundle;

import com.selvinex.filemanager.base.BaseActivity;

import frames.ActionDialogBuilder;

/**
 * Base of the save screens: shows the folder picker, whose buttons the screens set, over an
 * otherwise empty screen that closes with the picker.
 */
public class XfContentSelectActivity extends BaseActivity {
    protected ActionDialogBuilder mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialog = new ActionDialogBuilder(this);
        mDialog.setOnDismissListener(dialog -> finish());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDialog.show();
    }
}
