/*
 * RecyclerView holder exposing a container and two text views as public fields; the constructor
 * leaves them null, so they must be assigned before use.
 */
package frames;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

final public class FileItemViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout    container;
    public TextView          titleView;
    public TextView          subtitleView;

    public FileItemViewHolder(View itemView) {
        super(itemView);
    }

}
