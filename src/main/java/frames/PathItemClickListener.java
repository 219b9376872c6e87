/*
 * A crumb of the result screen's path bar: lists the folder whose path the crumb holds.
 */
package frames;

import android.view.View;

import com.esuper.file.explorer.R;
import com.github.lorvono.space.TrashResultByTypeActivity;

public final class PathItemClickListener implements View.OnClickListener {
    public final TrashResultByTypeActivity activity;

    public PathItemClickListener(TrashResultByTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.navigateTo((String) view.getTag(R.id.trash_clean_down_path));
    }
}
