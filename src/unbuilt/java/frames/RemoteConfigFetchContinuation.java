/*
 * Continuation that runs after the installation-ID and auth-token tasks: a failure in either
 * becomes a failed task, otherwise it fetches with the ID, token, fetch time and custom
 * attributes. The task passed to then is never read. Both input tasks come from the constructor
 * and must be complete by then, because their results are read directly.
 */
package frames;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class RemoteConfigFetchContinuation implements Continuation {
	public final ConfigFetchCore fetchHandler;
	public final Task installationIdTask;
	public final Task authTokenTask;
	public final Date fetchTime;
	public final HashMap customAttributes;

	public RemoteConfigFetchContinuation(ConfigFetchCore configFetchHandler, Task task, Task task2, Date date, HashMap hashMap) {
		this.fetchHandler = configFetchHandler;
		this.installationIdTask = task;
		this.authTokenTask = task2;
		this.fetchTime = date;
		this.customAttributes = hashMap;
	}

	@Override
	public final Object then(Task task) {
		Task resultTask;
		ConfigFetchCore handler = this.fetchHandler;
		Date date = this.fetchTime;
		HashMap hashMap = this.customAttributes;
		Task idTask = this.installationIdTask;
		Task tokenTask = this.authTokenTask;
		// The ID task is checked first, so when both fail only the ID failure is reported, with
		// that task's exception as the cause.
		if (!idTask.isSuccessful()) {
			return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
		} else if (!tokenTask.isSuccessful()) {
			return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
		} else {
			try {
				FetchResponse response = handler.fetch((String) idTask.getResult(), ((AuthTokenResult) tokenTask.getResult()).token, date, hashMap);
				// A non-zero status returns the response unchanged. Only status 0 persists the
				// config through the handler's cache, after which FetchResultHandler builds the
				// result on the handler's executor.
				if (response.status != 0) {
					resultTask = Tasks.forResult(response);
				} else {
					resultTask = ((TaskCache) handler.cache).persistThen(response.config).onSuccessTask((Executor) handler.executor, new FetchResultHandler(response, 12));
				}
				return resultTask;
			} catch (FirebaseRemoteConfigException e) {
				return Tasks.forException(e);
			}
		}
	}
}
