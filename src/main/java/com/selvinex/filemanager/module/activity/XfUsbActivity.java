/*
 * Forwards its launching intent, with its action and extras, to MainActivity in a new task that
 * clears activities above it. It then finishes itself.
 */
package com.selvinex.filemanager.module.activity;

import android.content.Intent;
import android.os.Bundle;

import com.selvinex.filemanager.MainActivity;

import com.selvinex.filemanager.base.BaseActivity;

public class XfUsbActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		intent.setFlags(
				Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
		);
		intent.setClass(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

}
