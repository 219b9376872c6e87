/*
 * Packs the arguments of one of three deferred actions into generic fields, with type fixed by the
 * constructor used, and run casts them back and performs that action. Type 0 forwards an ad event
 * to MaxFullscreenAdImpl.b.c. Type 1 hands a new controller to the session service held by a
 * SessionRegistry. Type 2 copies a file into a new timestamped temporary folder and posts the
 * outcome back to the dialog. The field names fit only one constructor, so what each field holds
 * depends on type.
 */
package frames;

import android.net.Uri;

import androidx.media3.session.MediaSessionService;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.selvinex.filemanager.module.activity.XfDialogActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

/**
 * Runs one of several deferred actions, chosen by type.
 */
public final class DispatchTask2 implements Runnable {
	
	public final Object owner;
	public final Object extra;
	public final boolean enabled;
	public final Object error;
	public final Object ad;
	
	public final int type;

	public DispatchTask2(MaxFullscreenAdImpl.b adListener, MaxAd ad, boolean hasBeenClicked, com.applovin.impl.g3 logger, MaxError errorCode) {
		type = 0;
		owner = adListener;
		this.ad = ad; 
		enabled = hasBeenClicked;
		extra = logger;
		error = errorCode;
	}

	/**
	 * Type 1 stores the callback in ad, the session handle in extra, the connection parameters in
	 * error and ref in enabled.
	 */
	public DispatchTask2(SessionRegistry listener, RemoteCallback cmd, SessionHandle sesionId, ConnectionParams result, boolean ref) {
		type = 1;
		owner = listener;
		ad = cmd;
		extra = sesionId;
		error = result;
		enabled = ref;
		
	}

	/**
	 * Type 2 stores the uri in ad, the password path in extra and the destination name in error;
	 * io picks URI access over path access.
	 */
	public DispatchTask2(XfDialogActivity dialog, boolean io, Uri uri,
			String pathOfPassword, String desName) {
		type = 2;
		owner = dialog;
		enabled = io;
		ad = uri;
		extra = pathOfPassword;
		error = desName;
	}

	@Override
	public void run() {
		int mode1 = type;
		boolean mIsSdCardUri1 = enabled;
		Object mDesPathWithName1 = error;
		Object mPathOfPassword1 = extra;
		Object mUri1 = ad;
		Object target = owner;
		switch(mode1){
			case 0:
				MaxFullscreenAdImpl.b.c((MaxFullscreenAdImpl.b) target, (MaxAd) mUri1, mIsSdCardUri1, (com.applovin.impl.g3) mPathOfPassword1, (MaxError) mDesPathWithName1);
				break;
			case 1:
				SessionRegistry listener = (SessionRegistry) target;
				RemoteCallback cmd = (RemoteCallback) mUri1;
				SessionHandle sesionId = (SessionHandle) mPathOfPassword1;
				ConnectionParams result = (ConnectionParams) mDesPathWithName1;
				boolean ref = mIsSdCardUri1;
				// The callback leaves the pending set first, so it stops being tracked even when
				// the service is gone or adding fails.
				listener.pendingCallbacks.remove(cmd);
	
				try {
					MediaSessionService service = (MediaSessionService) listener.serviceRef.get();
					// serviceRef may yield null; then no controller is added, but cmd is still
					// released in finally.
					if (service != null) {
						ControllerResult sResult = new ControllerResult(sesionId,
								result.source, result.version, ref,
								new CallbackBinding(cmd, result.version),
								result.extras);
						service.a(sResult);
					}
				} catch (Exception e) {
					// Failures while adding are logged, not rethrown, so the release below still
					// runs.
					Analytics.logException("Failed to add a session to session service", e);
				} finally {
					MediaUtil.release(cmd);
				}
				break;
			default:
				XfDialogActivity dialog = (XfDialogActivity) target;
				Uri mUri = (Uri) mUri1;
				String mPathOfPassword = (String) mPathOfPassword1;
				String mDesPathWithName = (String) mDesPathWithName1;
	
	
				// Any exception outside the copy step, such as failing to open the source, is
				// caught and a failed result is posted.
				try{
					boolean suc = false;
					final int dispatchInterval = XfDialogActivity.dispatchInterval;
					boolean mIsSdCardUri = enabled;
	
					InputStream inputStream = null;
					BasicFileEntry entry = null;
	
					// With enabled true both the entry and the stream come from the URI; otherwise
					// both come from the path in the destination name.
					if(mIsSdCardUri) {
						entry = new UriFileEntry(mUri, mPathOfPassword);
						inputStream = ((UriFileEntry) entry).openStream();
					} else {
						entry = FileAccess.getEntry(mDesPathWithName);
						inputStream = FileAccess.openInputStream(dialog, mDesPathWithName, false);
					}
	
					// Each copy gets its own folder named by the current millis, e.g. tempDir
					// "/t", time 1000 and name "a.pdf" give "/t/1000/a.pdf".
					String pathWithTime = AppDirs.tempDir + "/" + System.currentTimeMillis() + "/" + entry.getName();
					String pathTemp = pathWithTime;
					DecimalFormat format = Formats.decimalFormat;
	
					File saveFile = new File(pathTemp);
					if(!saveFile.getParentFile().exists()){
						saveFile.getParentFile().mkdirs();
					}
					// A leftover file at the same path is deleted before copying.
					if(saveFile.exists()){
						saveFile.delete();
					}
					FileEntry temp = entry;
					FileEntry newFileItem = temp;
					try {
						// suc stays false if copying throws IOException, and the result is still
						// posted.
						Formats.copyToFile(saveFile, inputStream);
						suc = true;
					} catch (IOException e) {
						//Create file failed
					}
	
					// Posted on success and on copy failure alike, carrying the temp path and the
					// source entry.
					DelayedExecutor.post(new ResultRunnable(dialog, suc, pathWithTime, newFileItem, 5));
				} catch (Exception e){
					DelayedExecutor.post(new ResultRunnable(dialog, false, null, null, 5));
				}

		}
	}
}
