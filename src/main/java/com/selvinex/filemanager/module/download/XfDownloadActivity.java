package com.selvinex.filemanager.module.download;

import com.selvinex.filemanager.base.BaseActivity;

/**
 * The download list screen that the home page's "downloader" tool starts (HomeItemClickListener).
 * What it lists (its DownloadAdapter, whose rows DownloadClickListener handles) is in no file, so
 * it shows an empty screen.
 */
public class XfDownloadActivity extends BaseActivity {
    /** Read before the screen starts. */
    public static int INIT_FLAG;
}
