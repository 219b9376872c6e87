package com.selvinex.filemanager.base;

import android.os.Bundle;

/** Base of the screens that draw their own tool bar: each styles its window before its views are made. */
public class BaseNoActionBarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        configureWindowStyle();
        super.onCreate(savedInstanceState);
    }

    /** Sets the screen's theme and system bar style; called before the views are made. */
    protected void configureWindowStyle() {
    }
}
