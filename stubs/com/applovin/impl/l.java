/*
 * Stand-in for an internal dialog owner of the AppLovin SDK (com.applovin.impl.l), which no
 * registry serves: told when its dialog is dismissed; no ad is shown here, so it does nothing.
 */
package com.applovin.impl;

import android.content.DialogInterface;

public class l {

    public static void c(l owner, DialogInterface dialog) {
    }
}
