/*
 * The home page's host: its context, its category entries (RouteRequest, each with its badge), the
 * adapter that shows them and the controller of its tab strip.
 */
package frames;

import android.content.Context;

import java.util.ArrayList;

public class HostHolder {
    public interface EntryAdapter {
        void refresh(int position, boolean animate);
    }

    public interface Controller {
        void update(int state, boolean animate);

        void setPosition(int position, boolean animate);
    }

    public Context context;
    public Controller controller;
    public ArrayList entries;
    public EntryAdapter adapter;
}
