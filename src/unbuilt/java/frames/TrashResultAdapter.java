/*
 * ArrayAdapter of files that renders each row with an icon, name, size, last-modified date and
 * selection background, reusing row views through a ViewHolder. addAll sorts the incoming files
 * with the comparator, appends them to files and refreshes the list. getView sets every view it
 * touches in both branches, because a recycled row still shows whatever the previous file left in
 * it.
 */
package frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.esuper.file.explorer.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class TrashResultAdapter extends ArrayAdapter<File> {

    public FileComparator comparator;
    public String selectedPath;
    public ArrayList<File> files;
    public int resource;
    public LayoutInflater inflater;

    public TrashResultAdapter(Context context, int i, List<File> list) {
        super(context, i, list);
    }

    @Override
    public void addAll(File... covers) {
        // Sorts the caller's array in place; a null comparator falls back to File's natural path
        // order.
        Arrays.sort(covers, this.comparator);
        Collections.addAll(this.files, covers);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View inflate;
        // Only a new row inflates the layout and looks up its views; a recycled row gets its
        // ViewHolder back from the tag.
        if (view == null) {
            inflate = this.inflater.inflate(this.resource, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.tIcon = inflate.findViewById(R.id.trash_result_file_icon);
            viewHolder.tName = inflate.findViewById(R.id.trash_result_file_name);
            viewHolder.tSize = inflate.findViewById(R.id.trash_result_file_size);
            viewHolder.updateTime = inflate.findViewById(R.id.trash_result_file_updatetime);
            inflate.setTag(viewHolder);
        } else {
            inflate = view;
            viewHolder = (ViewHolder) view.getTag();
        }
        File file = getItem(i);
        viewHolder.tName.setText(file.getName());
        final int iconRes = PathCheckUtils.getFileIcon(file);
        // Two icon resources get an image load that uses the icon as a placeholder and a target
        // built from the file's path: h3 uses ApkIconTarget and gy uses ImageIconTarget.
        if (iconRes == R.drawable.h3) {
            ConsentOwner.getLoader().loadImage(viewHolder.tIcon, AdErrorBase.context.getResources().getDrawable(iconRes), new ApkIconTarget(file.getAbsolutePath()));
        } else {
            if (iconRes == R.drawable.gy) {
                ConsentOwner.getLoader().loadImage(viewHolder.tIcon, AdErrorBase.context.getResources().getDrawable(iconRes), new ImageIconTarget(file.getAbsolutePath()));
            } else {
                // Any other file shows its static icon directly, after the g_ tag on the icon view
                // is set to FALSE.
                viewHolder.tIcon.setTag(R.drawable.g_, Boolean.FALSE);
                viewHolder.tIcon.setImageResource(PathCheckUtils.getFileIcon(file));
            }
        }
        // Directories show no size and no gap before the date, while files show a formatted size
        // and a 10 dp left margin on the date.
        if (file.isDirectory()) {
            viewHolder.tSize.setText("");
            LinearLayout.LayoutParams trackParams = (LinearLayout.LayoutParams) viewHolder.updateTime.getLayoutParams();
            trackParams.leftMargin = 0;
            viewHolder.updateTime.setLayoutParams(trackParams);
        } else {
            viewHolder.tSize.setText(PlaybackHelper.formatFileSize(file.length()));
            LinearLayout.LayoutParams trackParams = (LinearLayout.LayoutParams) viewHolder.updateTime.getLayoutParams();
            trackParams.leftMargin = DimenUtils.dpToPx(AdErrorBase.context, 10.0F);
            viewHolder.updateTime.setLayoutParams(trackParams);
        }
        // A null selectedPath leaves every row on the g3 background; only the row whose absolute
        // path equals it gets g4.
        if (this.selectedPath == null || !this.selectedPath.equals(file.getAbsolutePath())) {
            inflate.setBackgroundResource(R.drawable.g3);
        } else {
            inflate.setBackgroundResource(R.drawable.g4);
        }
        long lastModified = file.lastModified();
        // The shared date format is created lazily on first use.
        if (DateFormats.dayFormat == null) {
            DateFormats.dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        // Dates print as yyyy-MM-dd in the default time zone, so a missing file, which reports 0,
        // shows as 1970-01-01 under UTC.
        viewHolder.updateTime.setText(DateFormats.dayFormat.format(new Date(lastModified)));
        return inflate;
    }
}
