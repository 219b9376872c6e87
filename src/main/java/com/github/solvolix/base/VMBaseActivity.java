package com.github.solvolix.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the reader's screens, each bound to a view binding and a view model.
 */
public abstract class VMBaseActivity<VB, VM> extends AppCompatActivity {
}
