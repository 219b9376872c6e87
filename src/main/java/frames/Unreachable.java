package frames;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable {
    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
