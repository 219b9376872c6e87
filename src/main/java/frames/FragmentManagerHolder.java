/*
 * Holds one immutable androidx.fragment.app.t reference behind the Marker type.
 */
package frames;

public final class FragmentManagerHolder implements Marker {
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public FragmentManagerHolder(androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
