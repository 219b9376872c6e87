/*
 * Click handler that first checks the activity's confirmation checkbox: when it is ticked, a true
 * flag is stored in the ye_trash preferences. In every case it then runs the clean through
 * PermissionUtils with the CleanConfirmAction kinds 0 (access granted) and 1 (access missing).
 */
package frames;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.github.lorvono.space.TrashResultByTypeActivity;

public final class TrashResultClickListener implements View.OnClickListener {
		public final TrashResultByTypeActivity activity;

		public TrashResultClickListener(TrashResultByTypeActivity trashResultByTypeActivity) {
			this.activity = trashResultByTypeActivity;
		}

		@Override
		public void onClick(View view) {
			TrashResultByTypeActivity trashResultByTypeActivity = this.activity;
			// This listener only ever sets the flag to true and never clears it, so once saved it
			// persists even if later clicks leave the box unticked.
			if (trashResultByTypeActivity.confirmCheckBox.isChecked()) {
				SharedPreferences.Editor edit = trashResultByTypeActivity.getSharedPreferences("ye_trash", Context.MODE_PRIVATE).edit();
				edit.putBoolean("trnd", true);
				edit.apply();
			}
			com.selvinex.filemanager.base.perm.PermissionUtils.runWithPermission(trashResultByTypeActivity, new CleanConfirmAction(trashResultByTypeActivity, 0), new CleanConfirmAction(trashResultByTypeActivity, 1));
		}
	}
