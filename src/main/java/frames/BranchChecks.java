/*
 * A branch that an exhaustive switch over an enum never takes, as Kotlin's when does.
 */
package frames;

import kotlin.NoWhenBranchMatchedException;

public final class BranchChecks {

    private BranchChecks() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
