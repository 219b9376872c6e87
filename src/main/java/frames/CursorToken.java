/*
 * Wraps a non-empty cursor string with value equality and hashing over that string.
 */
package frames;

import java.util.Arrays;

@SuppressWarnings("ALL")
public final class CursorToken {

    public final String cursor;

    public CursorToken(String cursor) {
        // Null and empty cursors are rejected before any field is set.
        if (cursor == null) {
            Logger2.fail("Required value for 'cursor' is null");
            // throw null raises NullPointerException, so construction never completes after a
            // failed check.
            throw null;
        }
        if (cursor.length() < 1) {
            Logger2.fail("String 'cursor' is shorter than 1");
            throw null;
        }
        this.cursor = cursor;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact class, not a subclass, before comparing cursors.
        if (obj.getClass().equals(CursorToken.class)) {
            var that = (CursorToken) obj;
            // The identity test short-circuits; otherwise String.equals decides.
            return this.cursor == that.cursor || this.cursor.equals(that.cursor);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, so the result matches a one-field Arrays.hashCode.
        return Arrays.hashCode(new Object[]{this.cursor});
    }

    @Override
    public String toString() {
        return ObjectFormatter.INSTANCE.format(this, false);
    }
}
