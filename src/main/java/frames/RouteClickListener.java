package frames;

import android.view.View;

/**
 * A click on a playlist row of MainListAdapter's mode 0: position 0 is the default list, later
 * positions the adapter's items shifted by one. The picked playlist goes to the adapter's context
 * when it is a Host.
 */
public final class RouteClickListener implements View.OnClickListener {
    /** A screen that lists playlists and takes the one picked. */
    public interface Host {
        void onRouteClick(RouteInfo route);
    }

    public final MainListAdapter adapter;
    public final int position;

    public RouteClickListener(MainListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RouteInfo route = position == 0 ? MusicListManager.getInstance().getDefaultList()
                : (RouteInfo) adapter.items.get(position - 1);
        if (adapter.context instanceof Host) {
            ((Host) adapter.context).onRouteClick(route);
        }
    }
}
