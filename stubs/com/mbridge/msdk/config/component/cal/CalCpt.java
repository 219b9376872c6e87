/*
 * Stand-in for an internal config component of the Mintegral ad SDK: the step the dispatcher runs
 * does nothing.
 */
package com.mbridge.msdk.config.component.cal;

import com.mbridge.msdk.config.manager.callback.c;

import java.util.HashMap;

public class CalCpt {
    public static void h(c callback, HashMap values) {
    }
}
