/*
 * The home page's host: its context, its category entries (RouteRequest, each with its badge) and
 * the adapter that shows them.
 */
package frames;

import android.content.Context;

import java.util.ArrayList;

public class HostHolder {
    public interface EntryAdapter {
        void refresh(int position, boolean animate);
    }

    public Context context;
    public ArrayList entries;
    public EntryAdapter adapter;
}
