/*
 * Creates two partial wake locks for a JobIntentService component, tagged with the component class
 * name plus :launch and :run, and keeps the application context. Neither lock is reference
 * counted, so one release frees it however many times it was acquired.
 */
package frames;

import android.content.ComponentName;
import android.content.Context;
import android.os.PowerManager;

import androidx.core.app.JobIntentService;

public final class WakeLockHelper {
	public final Context appContext;
	public final PowerManager.WakeLock launchLock;
	public final PowerManager.WakeLock runLock;

	public WakeLockHelper(JobIntentService jobIntentService, ComponentName name) {
		appContext = jobIntentService.getApplicationContext();
		// "power" is the value of Context.POWER_SERVICE.
		PowerManager powerManager = (PowerManager) jobIntentService.getSystemService("power");
		launchLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, name.getClassName() + ":launch");
		launchLock.setReferenceCounted(false);
		runLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, name.getClassName() + ":run");
		runLock.setReferenceCounted(false);
	}
}
