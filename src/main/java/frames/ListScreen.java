package frames;

import androidx.recyclerview.widget.RecyclerView;

/** A screen showing one list, whose rows DispatchRunnable6 kind 1 rebinds. */
public class ListScreen {
    public RecyclerView recyclerView;
}
