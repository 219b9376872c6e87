/*
 * Hears the clock's minute tick and the battery's level for the reader screens while they are in
 * front. The reader's clock and battery views are not in the first commit, so nothing is shown.
 */
package com.github.solvolix.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class TimeBatteryReceiver : BroadcastReceiver() {
    val filter = IntentFilter().apply {
        addAction(Intent.ACTION_TIME_TICK)
        addAction(Intent.ACTION_BATTERY_CHANGED)
    }

    override fun onReceive(context: Context, intent: Intent) {
    }
}
