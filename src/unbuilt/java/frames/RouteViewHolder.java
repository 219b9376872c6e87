/*
 * View holder for one entry in a media route picker list. It looks up the icon, name and progress
 * bar views once, when the holder is created, and keeps them together with the adapter. The
 * progress bar is tinted with the context of the adapter's owner, so that context must be
 * available when the holder is built.
 */
package frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;

public final class RouteViewHolder extends RecyclerView.ViewHolder {
	public final RoutePickerAdapter adapter;
	public final ImageView routeIcon;
	public final TextView routeName;
	public final ProgressBar routeProgress;
	public final View view;

	public RouteViewHolder(RoutePickerAdapter picker, View view) {
		super(view);
		this.adapter = picker;
		this.view = view;
		this.routeIcon = (ImageView) view.findViewById(R.id.mr_picker_route_icon);
		this.routeProgress = (ProgressBar) view.findViewById(R.id.mr_picker_route_progress_bar);
		this.routeName = (TextView) view.findViewById(R.id.mr_picker_route_name);
		ThemeHelper.tintProgressBar(picker.owner.context, this.routeProgress);
	}
}
