/*
 * Immutable Activatable that carries only an active flag and never a StateSource: getSource always
 * returns null, and toString labels the state Active or New.
 */
package frames;

public final class EmptyActiveState implements Activatable {
    public final boolean active;

    public EmptyActiveState(boolean active) {
        this.active = active;
    }

    @Override
    public final StateSource getSource() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        return ConcatHelper.appendAndBuild(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
