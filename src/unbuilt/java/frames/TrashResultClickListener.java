/*
 * Click handler that first checks the activity's confirmation checkbox: when it is ticked, a true
 * flag is stored in the ye_trash preferences. In every case it then opens a confirm dialog whose
 * two callbacks are TrashCallback instances built with 0 and 1.
 */
package frames;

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
				SharedPreferences.Editor edit = trashResultByTypeActivity.getSharedPreferences("ye_trash", 0).edit();
				edit.putBoolean("trnd", true);
				edit.apply();
			}
			DialogUtils.showConfirm(trashResultByTypeActivity, new TrashCallback(trashResultByTypeActivity, 0), new TrashCallback(trashResultByTypeActivity, 1));
		}
	}
