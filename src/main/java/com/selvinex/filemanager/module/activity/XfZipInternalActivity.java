/*
 * Invisible activity that sets its layout and then queues a RunnableDispatcher with code 21 on
 * DelayedExecutor, which carries all further work.
 */
package com.selvinex.filemanager.module.activity;

import android.os.Bundle;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.InvisibleActivity;

import frames.DelayedExecutor;
import frames.RunnableDispatcher;

public class XfZipInternalActivity extends InvisibleActivity {

	public static final int DEFAULT_STATE = 0;
	
    @Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a4);
		
	    DelayedExecutor.execute(new RunnableDispatcher(this, 21));
	}

}
