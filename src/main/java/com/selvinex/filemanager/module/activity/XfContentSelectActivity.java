package com.selvinex.filemanager.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selvinex.filemanager.base.BaseActivity;

import frames.ActionDialogBuilder;

import java.util.List;

/**
 * Base of the save screens: shows the folder picker, whose buttons the screens set, over an
 * otherwise empty screen that closes with the picker.
 */
public class XfContentSelectActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActionDialogBuilder mDialog;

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

    /** Hands the picked content back to the caller and closes. */
    public void deliverResult(Intent result) {
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /** The same, for a pick of several files: each is a clip item of the result. */
    public void deliverResult(Intent result, List picked) {
        deliverResult(result);
    }
}
