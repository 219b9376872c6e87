/*
 * Turns the inherited picker into a "save as" dialog for a note. The file name is prefilled from
 * the incoming "filePath" extra and the encoding from "fileEncoding", and tapping the encoding
 * field lets the user change it. On confirm, the name is checked to be non-empty and not an
 * existing file, and folder access is requested. The full path and encoding are then returned to
 * the caller as a RESULT_OK intent.
 */
package com.selvinex.filemanager.module.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.esuper.file.explorer.R;

import frames.ArchiveSettings;
import frames.EncodingDialog;
import frames.FilePathUtils;
import frames.SafDocumentOps;
import frames.ToastUtils;

import java.io.File;

public class XfSaveNoteActivity extends XfContentSelectActivity {
	private String filePath;
	/**
	 * Null when the launching intent has no "fileEncoding" extra. showEncodingDialog fills it in
	 * lazily.
	 */
	public String fileEncoding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		filePath = getIntent().getStringExtra("filePath");
		fileEncoding = getIntent().getStringExtra("fileEncoding");

		// The extras are read before this check, so both fields are set even when there is no
		// dialog.
		if (mDialog == null)
			return;

		mDialog.setButtonCount(DialogInterface.BUTTON_POSITIVE | DialogInterface.BUTTON_NEGATIVE);
		mDialog.setPositiveButton(getString(R.string.b8), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				saveNoteTo(mDialog.getAbsolutePath());
			}
		});
		mDialog.setNegativeButton(getString(R.string.m8), null);

		mDialog.fileNameRow.setVisibility(View.VISIBLE);
		String baseName = FilePathUtils.baseName(filePath);
		// With no base name, the name field stays empty and takes focus instead.
		if (baseName != null)
			mDialog.fileNameInput.setText(baseName);
		else {
			mDialog.fileNameInput.requestFocus();
		}

		mDialog.encodingInput.setText(fileEncoding);
		mDialog.encodingInput.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showEncodingDialog();
			}
		});
	}

	private boolean fileExists(String path) {
		// Checks only the plain file system through java.io.File.
		return path != null && !TextUtils.isEmpty(path) && new File(path).exists();
	}

	private void saveNoteTo(final String dirPath) {
		final String fileName = mDialog.fileNameInput.getText().toString();
		if (fileName != null && !TextUtils.isEmpty(fileName)) {
			// Joins with exactly one separator: "/sdcard/Notes/" or "/sdcard/Notes" plus "a.txt"
			// both give "/sdcard/Notes/a.txt".
			String temp = dirPath.endsWith(File.separator)
					? dirPath + fileName : dirPath + File.separator + fileName;
			// An existing target is refused with a toast and no result is set. The user can then
			// pick another name.
			if (fileExists(temp)) {
				ToastUtils.show(this, R.string.yg, Toast.LENGTH_LONG);
				return;
			}
			final String finalPath = temp;
			// The result is set only inside this callback, after requestAccess for the chosen
			// folder.
			SafDocumentOps.requestAccess(this, dirPath, new Runnable() {
				@Override
				public void run() {
					// The returned encoding is whatever the field shows when the callback runs.
					String enc = mDialog.encodingInput.getText().toString();
					Intent data = new Intent();
					data.putExtra("filePath", finalPath);
					data.putExtra("fileEncoding", enc);
					setResult(Activity.RESULT_OK, data);
					finish();
				}
			});
		} else {
			ToastUtils.show(this, R.string.yn, Toast.LENGTH_LONG);
		}
	}

	private void showEncodingDialog() {
		new EncodingDialog(this, fileEncoding, new EncodingDialog.EncodingListener() {
			@Override public void onEncodingChosen(String encoding, String charset, int length) {
				// If no encoding came with the intent, the current value falls back to the archive
				// default before comparing.
				if (fileEncoding == null) {
					fileEncoding = ArchiveSettings.getDefaultEncoding();
				}

				// Choosing the first entry in the encodings list leaves the current encoding
				// unchanged.
				if (!ArchiveSettings.encodings[0].equalsIgnoreCase(encoding)) {
					// Re-choosing the current encoding is treated as no change, so the field text
					// is not rewritten.
					if (fileEncoding.equals(encoding)) {
						encoding = null;
					}

					if (encoding != null && !fileEncoding.equals(encoding)) {
						fileEncoding = encoding;
						mDialog.encodingInput.setText(fileEncoding);
					}
				}
			}
		}).show();
	}
}
