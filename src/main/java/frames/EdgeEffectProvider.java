/*
 * Abstract hook that subclasses implement to supply the EdgeEffect a RecyclerView draws.
 */
package frames;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EdgeEffectProvider {
    public abstract EdgeEffect createEdgeEffect(RecyclerView recyclerView);
}
