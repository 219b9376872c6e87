/*
 * One TaskListener class serves many unrelated callers: kind picks the behaviour, and target is
 * cast to the type that kind expects. Most kinds react only to new states 4 or 5 and move UI work
 * onto the main thread with small runnables. Kind 8 manages a ProgressTaskDialog's messages,
 * cancelability and completion callback; kind 9 reports the outcome of a ProgressDialogController;
 * the default kind stamps an end time and forwards the task.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.os.ConditionVariable;
import android.os.Handler;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.base.BaseActivity;

public final class StateListener implements TaskListener {

	public final int kind;
	public final Object target;

	public StateListener(Object item, int kind) {
		this.kind = kind;
		this.target = item;
	}

	@Override
	public final void onEvent(ProgressController task, int oldState, int newState) {
		switch(this.kind) {
			case 0:
				if(newState == 5 || newState == 4) {
					((MainActivity)this.target).runOnUiThread(new MainThreadRunnable(this, 7));
				}

				return;
			case 1:
				if(newState == 5 && task.result.code == 17) {
					((Activity)((RequestContext)this.target).activity).runOnUiThread(new StateRunnable(this, 3));
				}

				return;
			case 2:
				ExtractTask upload = (ExtractTask)this.target;
				if(upload.getState() == 4) {
					upload.onFinish();
				}

				return;
			case 3:
				if(newState == 2) {
					((ConditionWaiter)this.target).gate.open();
				}

				return;
			// Ignores the states entirely: on any event it reads the first-time preference, which
			// defaults to true, clears it, and shows the UI once. Later events therefore do
			// nothing.
			case 4:
				AdPreferences prefs = AdPreferences.get();
				boolean firstTime;
				if(prefs.prefs.getBoolean("key_is_first_encrypted_dialog_s", true)) {
					firstTime = true;
				} else {
					firstTime = false;
				}

				if(firstTime) {
					prefs.putBoolean("key_is_first_encrypted_dialog_s", false);
				}

				if(firstTime) {
					((ViewBinder)this.target).host.activity.runOnUiThread(new ViewRunnable(this, 5));
					return;
				}

				return;
			case 5:
				if(newState == 4 || newState == 5) {
					((ViewBinder)this.target).host.activity.runOnUiThread(new ViewRunnable(this, 7));
				}

				return;
			case 6:
				if(newState == 5 && task.result.code == 17) {
					((BaseActivity)((GoogleDriveManager)this.target).activity).runOnUiThread(new StateRunnable(this, 8));
				}

				return;
			case 7:
				if(newState == 2) {
					((DelegatingRunnable)this.target).condition.open();
				}

				return;
			case 8:
				// In state 4 the dialog stops being cancelable. A start message is posted only for
				// non-silent tasks whose result code is not 3.
				if(newState == 4) {
					((ProgressTaskDialog)this.target).enabled = false;
					boolean silent = task instanceof DownloadTask;
					if(!silent && task.result.code != 3) {
						String startMessage = ((ProgressTaskDialog)this.target).buildCompleteTitle();
						if(!StringUtils.isEmpty(startMessage)) {
							ProgressTaskDialog postDialog = (ProgressTaskDialog)this.target;
							postDialog.handler.post(new ActionRunnable2(15, postDialog, startMessage));
						}
					}

					ProgressTaskDialog.scheduleDismiss((ProgressTaskDialog)this.target);
					((ProgressTaskDialog)this.target).uploadIfNeeded();
					ProgressTaskDialog dialog = (ProgressTaskDialog)this.target;
					ProgressDialogCallback callback = dialog.callback;
					// Silent tasks always run the callback. Other tasks run it only for the listed
					// task types, excluding hidden uploads, and only while the app-wide
					// callbackEnabled flag is set.
					if(silent) {
						if(callback != null) {
							callback.onFinished();
						}
					} else if(callback != null) {
						ProgressController progress = dialog.controller;
						if(progress instanceof ExtractTask && !((ExtractTask)progress).background || progress instanceof DeleteTask || progress instanceof FileOperationTask || progress instanceof MoveTask || progress instanceof EncryptTask || progress instanceof DecryptTask) {
							boolean enabled;
							if(App.instance.callbackEnabled) {
								enabled = true;
							} else {
								enabled = false;
							}

							if(enabled) {
								((ProgressTaskDialog)this.target).callback.onFinished();
							}
						}
					}
				} else if(newState == 5) {
					((ProgressTaskDialog)this.target).handler.post(new ActionRunnable2(14, this, task));
					boolean keepsCancelable;
					// Only the listed task types keep the dialog cancelable after finishing.
					if(task instanceof ExtractTask || task instanceof DeleteTask || task instanceof MoveTask || task instanceof DownloadTask || task instanceof EncryptTask || task instanceof DecryptTask) {
						keepsCancelable = true;
					} else {
						keepsCancelable = false;
					}

					if(!keepsCancelable) {
						((ProgressTaskDialog)this.target).enabled = false;
					}

					TaskResult outcome = task.result;
					String message = ((ProgressTaskDialog)this.target).getErrorMessage(outcome);
					// Any code other than 1 is reported as a failure, and a fallback string fills
					// in when messageFor gave nothing.
					if(outcome.code != 1) {
						((ProgressTaskDialog)this.target).onUpdate(task);
						if(message == null) {
							message = ((ProgressTaskDialog)this.target).context.getString(R.string.akp);
						}
					}

					if(!StringUtils.isEmpty(message)) {
						if(outcome.code != 16) {
							ProgressTaskDialog dialog = (ProgressTaskDialog)this.target;
							if(dialog.enabled) {
								ProgressController progress = dialog.controller;
								boolean hasProgress;
								// Example: a task whose info has done 0 and total 0, and that is
								// not an ExtractTask, takes the plain message path below. For tasks
								// with progress, the message is posted with the task through
								// action 19 instead, and the return skips the onStateChanged call
								// at the end.
								if(progress.info != null && (progress.info.current > 0L || progress.info.total > 0L || progress instanceof ExtractTask)) {
									hasProgress = true;
								} else {
									hasProgress = false;
								}

								if(hasProgress) {
									dialog = (ProgressTaskDialog)this.target;
									dialog.handler.post(new DelegatingRunnable(19, this, task, message));
									return;
								}
							}
						}

						ProgressTaskDialog finalDialog = (ProgressTaskDialog)this.target;
						finalDialog.handler.post(new ActionRunnable2(15, finalDialog, message));
					}

					ProgressTaskDialog.scheduleDismiss((ProgressTaskDialog)this.target);
				}

				return;
			case 9:
				TaskResult result = task.result;
				ProgressDialogController controller = (ProgressDialogController)this.target;
				ProgressController source = (ProgressController)controller.settings;
				Handler handler = (Handler)controller.mainHandler;
				Context context = (Context)controller.activity;
				if(newState == 4) {
					try {
						String text = source.title + " " + context.getString(R.string.afz);
						if(!StringUtils.isEmpty(text)) {
							handler.post(new ActionRunnable2(16, this, text));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					if(!controller.dismissed) {
						controller.dismiss();
					}
				} else if(newState == 5) {
					String resultMessage;
					if(result != null && result.data != null) {
						resultMessage = ((OperationResult)result.data).message;
					} else {
						resultMessage = null;
					}

					if(resultMessage == null) {
						resultMessage = source.title + " " + context.getString(R.string.afd);
					}

					if(!StringUtils.isEmpty(resultMessage)) {
						int code = result.code;
						if(code == 12) {
							handler.post(new StateRunnable(20));
						} else {
							if(code == 13) {
								resultMessage = context.getString(R.string.iy);
							} else if(code == 14) {
								resultMessage = context.getString(R.string.yf);
							}

							handler.post(new ActionRunnable2(17, controller, resultMessage));
						}
					}

					if(!controller.dismissed) {
						controller.dismiss();
						return;
					}
				}

				return;
			default:
				// Only states 4 and 5 record end_time, so the sink always receives a task with a
				// timestamp.
				if(newState == 4 || newState == 5) {
					task.putTime(System.currentTimeMillis(), "end_time");
					((ResultSink)this.target).accept(task);
				}
		}
	}
}
