/*
 * Grammar automaton in the ANTLR runtime style. States are appended with addState, which numbers
 * each one by its list index, and follow sets are computed per state and cached on it.
 * getExpectedTokens starts from a state's context-free follow set and, while that set still holds
 * -2 (epsilon in ANTLR's token numbering), climbs the invocation context to each caller's follow
 * state and merges the sets. If -2 survives past the outermost context, -1 is added for end of
 * input.
 */
package frames;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.LinkedHashMap;

import org.antlr.v4.runtime.atn.ATNType;

public final class Automaton {
    public final ATNType grammarType;
    public final int maxTokenType;
    public final ArrayList states = new ArrayList();
    public final ArrayList decisionStates = new ArrayList();
    public RuleEntryState[] ruleStartStates;
    public TypeSevenElement[] ruleStopStates;
    public int[] ruleTokenTypes;
    public final ArrayList lexerActions = new ArrayList();
    public LexerModeState[] modeStates;

    public Automaton(ATNType grammarType, int maxTokenType) {
        new LinkedHashMap<>();
        this.grammarType = grammarType;
        this.maxTokenType = maxTokenType;
    }

    /**
     * stateNumber is assigned before appending, so it equals the state's index in states; for
     * example, with 3 states present the new one becomes number 3. A null is still appended, which
     * keeps later indices aligned, but it gets no number.
     */
    public final void addState(GrammarState state) {
        if (state != null) {
            state.automaton = this;
            state.stateNumber = this.states.size();
        }
        this.states.add(state);
    }

    /**
     * Returns null only when there are no decision states; otherwise an out-of-range i throws
     * IndexOutOfBoundsException from ArrayList.
     */
    public final AbstractRequestState getDecisionState(int i) {
        if (this.decisionStates.isEmpty()) {
            return null;
        }
        return (AbstractRequestState) this.decisionStates.get(i);
    }

    /**
     * Example: if state i can reach its rule's end, its follow set holds -2. The loop then adds
     * the tokens after the call site at context.invokingState, and it stops at a context whose
     * invokingState is below 0 or once a follow set lacks -2.
     */
    public final TokenSet getExpectedTokens(InvocationContext context, int i) {
        if (i < 0 || i >= this.states.size()) {
            Logger2.fail("Invalid state number.");
            return null;
        }
        TokenSet following = nextTokensNoContext((GrammarState) this.states.get(i));
        if (!following.contains(-2)) {
            return following;
        }
        TokenSet expected = new TokenSet();
        expected.addAll(following);
        expected.normalize();
        while (context != null && context.invokingState >= 0 && following.contains(-2)) {
            following = nextTokensNoContext(((RuleCallTransition) ((GrammarState) this.states.get(context.invokingState)).transition(0)).followState);
            expected.addAll(following);
            expected.normalize();
            context = context.parent;
        }
        if (following.contains(-2)) {
            expected.add(-1);
        }
        return expected;
    }

    /**
     * The set is cached on the state and marked readOnly, so every caller shares one instance;
     * getExpectedTokens copies it into a new set before adding to it.
     */
    public final TokenSet nextTokensNoContext(GrammarState state) {
        TokenSet cached = state.cachedNextTokens;
        if (cached != null) {
            return cached;
        }
        TokenSet computeNextTokens = computeNextTokens(state, null);
        state.cachedNextTokens = computeNextTokens;
        computeNextTokens.readOnly = true;
        return computeNextTokens;
    }

    /**
     * A null context gives the walker no caller stack. The HashSet and BitSet start empty on each
     * call.
     */
    public final TokenSet computeNextTokens(GrammarState state, InvocationContext context) {
        LookaheadWalker walker = new LookaheadWalker(this, 25);
        TokenSet tokens = new TokenSet();
        walker.collect(state, context != null ? ContextConverter.fromInvocationContext(state.automaton, context) : null, tokens, new HashSet<>(), new BitSet());
        return tokens;
    }
}
