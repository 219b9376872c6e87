/*
 * Stand-in for Play services measurement's script engine (the interpreter of its server-side tags), which the first commit copies only in part:
 * the data of the event that the script callbacks see (Env.data); a callback's changes are undone
 * by putting back the clone taken before it ran.
 */
package frames;

import java.util.HashMap;

public class Snapshot implements Cloneable {
    public HashMap<String, Object> params = new HashMap<>();

    @Override
    public Snapshot clone() {
        try {
            Snapshot copy = (Snapshot) super.clone();
            copy.params = new HashMap<>(params);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
