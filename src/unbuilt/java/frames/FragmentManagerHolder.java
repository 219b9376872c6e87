/*
 * Holds one immutable androidx.fragment.app.t reference behind the Marker type.
 */
package frames;

public final class FragmentManagerHolder implements Marker {
    public final androidx.fragment.app.t fragmentManager;

    public FragmentManagerHolder(androidx.fragment.app.t fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
