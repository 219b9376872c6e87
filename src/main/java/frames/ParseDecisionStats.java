/*
 * Mutable per-decision profiling record for a parser that keeps lookahead, transition and timing
 * counters for SLL and full-LL prediction separately. Only the decision number is fixed. Every
 * counter is a public long starting at 0, every event list starts empty, and callers update the
 * fields directly.
 */
package frames;

import java.util.ArrayList;

public final class ParseDecisionStats {
    /**
     * The four lists are raw ArrayLists. This class reads only their sizes, so their element types
     * are set by the code that fills them.
     */
    public final ArrayList contextSensitivities = new ArrayList();
    public final ArrayList ambiguities = new ArrayList();
    public final ArrayList errors = new ArrayList();
    public final ArrayList predicates = new ArrayList();
    public long llAtnTransitions;
    public long llFallback;
    public long llLookahead;
    public long llMaxLookahead;
    public long llTimeNs;
    public final int decision;
    public long sllAtnTransitions;
    public long sllDfaTransitions;
    public long sllLookahead;
    public long sllMaxLookahead;
    public long sllTimeNs;

    public ParseDecisionStats(int decision) {
        this.decision = decision;
    }

    @Override
    public final String toString() {
        // Prints list sizes rather than contents, and leaves out predicates, both max lookaheads
        // and both times. LL_ATNTransitions and the closing brace go through
        // ConcatHelper.appendTail.
        return ConcatHelper.appendTail(new StringBuilder("{decision=").append(this.decision).append(", contextSensitivities=").append(this.contextSensitivities.size()).append(", errors=").append(this.errors.size()).append(", ambiguities=").append(this.ambiguities.size()).append(", SLL_lookahead=").append(this.sllLookahead).append(", SLL_ATNTransitions=").append(this.sllAtnTransitions).append(", SLL_DFATransitions=").append(this.sllDfaTransitions).append(", LL_Fallback=").append(this.llFallback).append(", LL_lookahead=").append(this.llLookahead).append(", LL_ATNTransitions="), this.llAtnTransitions, '}');
    }
}
