/*
 * An activity that closes itself the moment it is created, never showing any content.
 */
package com.selvinex.filemanager.utils;

import android.app.Activity;
import android.os.Bundle;

public class AppRunner$DoNothing extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finish();
    }
}
