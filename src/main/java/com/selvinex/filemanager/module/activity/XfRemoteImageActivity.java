package com.selvinex.filemanager.module.activity;

/**
 * The image viewer as other apps open it; its banner is the external gallery unit unless the
 * intent says it was opened from inside the app (islocalopen).
 */
public class XfRemoteImageActivity extends XfImageActivity {
}
