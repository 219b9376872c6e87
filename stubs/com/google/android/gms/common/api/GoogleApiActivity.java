/*
 * Stand-in for Play services' resolution screen (Play services run only beside their app on a
 * device): it would start the failure's pending intent; with no Play services app there is none to
 * start, so it ends at once.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.os.Bundle;

public class GoogleApiActivity extends Activity {
    /** The library's static field that its callers read before starting the screen. */
    public static int c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
