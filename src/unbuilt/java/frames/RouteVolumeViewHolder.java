/*
 * A view holder for one route row in a cast route list. On top of the base mute button and volume
 * slider, it binds an icon, progress bar, name, checkbox and an expandable volume area. The
 * constructor finds the views, themes the checkbox and progress bar, and reads the disabled alpha
 * and the expanded volume height. isRouteSelected counts a route as selected when it is selected
 * itself or its member state in the current group controller is 3. setSelecting locks the row and
 * can animate the volume area open or shut.
 */
package frames;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteVolumeSlider;

import com.esuper.file.explorer.R;

public final class RouteVolumeViewHolder extends BaseVolumeViewHolder {
	public final RouteListAdapter host;
	public final RouteCheckListener checkListener = new RouteCheckListener(this);
	public final View rootView;
	public final ImageView routeIcon;
	public final ProgressBar progressBar;
	public final TextView routeName;
	public final RelativeLayout volumeLayout;
	public final CheckBox checkBox;
	public final float disabledAlpha;
	public final int expandedHeight;

	public final boolean isRouteSelected(MediaRoute route) {
		if (!route.isSelected()) {
			GroupRouteController currentState = this.host.dialog.routeManager.getGroupController();
			if (currentState != null) {
				String key = route.uniqueId;
				MemberRouteState sessionState = (MemberRouteState) currentState.memberStates.get(key);
				// A missing member state counts as 4, so only an explicit state 3 selects; e.g. no
				// entry gives 4, then false.
				if ((sessionState != null ? sessionState.selectionState : 4) == 3) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final void setSelecting(boolean connecting, boolean animate) {
		int height = 0;
		// The checkbox and row are disabled whatever the arguments; this method never enables them
		// again.
		this.checkBox.setEnabled(false);
		this.rootView.setEnabled(false);
		this.checkBox.setChecked(connecting);
		if (connecting) {
			// While connecting, the icon becomes INVISIBLE (4) and the progress bar VISIBLE (0);
			// otherwise their visibility is left as it was.
			this.routeIcon.setVisibility(4);
			this.progressBar.setVisibility(0);
		}

		if (animate) {
			if (connecting) {
				// The target height is expandedHeight when connecting and 0 otherwise, so the
				// animation collapses the volume area for a non-connecting call.
				height = this.expandedHeight;
			}
			RouteListAdapter host = this.host;
			host.animateLayoutHeight(height, this.volumeLayout);
		}
	}

	public RouteVolumeViewHolder(final RouteListAdapter host, View itemView) {
		super(host.dialog, itemView, (ImageButton) itemView.findViewById(R.id.mr_cast_mute_button),
				(MediaRouteVolumeSlider) itemView.findViewById(R.id.mr_cast_volume_slider));
		final DisplayMetrics displayMetrics;
		this.host = host;
		RouteControllerDialog dialog = host.dialog;
		this.rootView = itemView;
		this.routeIcon = (ImageView) itemView.findViewById(R.id.mr_cast_route_icon);
		this.progressBar = (ProgressBar) itemView.findViewById(R.id.mr_cast_route_progress_bar);
		this.routeName = (TextView) itemView.findViewById(R.id.mr_cast_route_name);
		this.volumeLayout = (RelativeLayout) itemView.findViewById(R.id.mr_cast_volume_layout);
		this.checkBox = (CheckBox) itemView.findViewById(R.id.mr_cast_checkbox);
		Context context = dialog.context;
		Drawable drawable = DrawableCompatHelper.getDrawable(context, R.drawable.v5);
		// The checkbox drawable is tinted only on light themes; otherwise it keeps its own colors.
		if (ThemeUtils.isLightTheme(context)) {
			int color = context.getColor(R.color.jk);
			drawable.setTint(color);
		}

		this.checkBox.setButtonDrawable(drawable);
		ThemeUtils.tintProgressBar(context, this.progressBar);
		this.disabledAlpha = ThemeUtils.getDisabledAlpha(context);
		Resources resources = context.getResources();
		displayMetrics = resources.getDisplayMetrics();
		TypedValue value = new TypedValue();
		boolean resolveRefs = true;
		resources.getValue(R.dimen.kc, value, resolveRefs);
		// getDimension converts the dimen resource to pixels with the display metrics, and the
		// cast drops the fraction; e.g. 48dp at density 2.5 gives 120.
		this.expandedHeight = (int) value.getDimension(displayMetrics);
	}
}
