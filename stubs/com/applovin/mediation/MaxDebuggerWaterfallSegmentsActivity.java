/*
 * Stand-in for a screen of the AppLovin SDK's ad debugger (com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity), which no
 * registry serves; no route starts it here.
 */
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerWaterfallSegmentsActivity extends Activity {
}
