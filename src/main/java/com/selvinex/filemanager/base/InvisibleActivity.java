/*
 * Base of the screens that do one piece of work and finish without showing a window of their own
 * (starting or stopping the FTP server, an archive's inner file); the manifest gives them a
 * translucent theme.
 */
package com.selvinex.filemanager.base;

import android.app.Activity;

public class InvisibleActivity extends Activity {
}
