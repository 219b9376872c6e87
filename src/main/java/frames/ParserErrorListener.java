/*
 * Receives diagnostics from an ANTLR parser: ambiguities, switches to full-context prediction,
 * context-sensitive decisions and syntax errors, each with the token index range or source
 * position involved.
 */
package frames;

import java.util.BitSet;

import org.antlr.v4.runtime.RecognitionException;

public interface ParserErrorListener {
    void reportAmbiguity(org.antlr.v4.runtime.Parser parser, org.antlr.v4.runtime.dfa.DFA dfa, int startIndex, int stopIndex, boolean exact, BitSet ambigAlts, org.antlr.v4.runtime.atn.ATNConfigSet configs);
    void reportAttemptingFullContext(org.antlr.v4.runtime.Parser parser, org.antlr.v4.runtime.dfa.DFA dfa, int startIndex, int stopIndex, BitSet conflictingAlts, org.antlr.v4.runtime.atn.ATNConfigSet configs);
    void reportContextSensitivity(org.antlr.v4.runtime.Parser parser, org.antlr.v4.runtime.dfa.DFA dfa, int startIndex, int stopIndex, int prediction, org.antlr.v4.runtime.atn.ATNConfigSet configs);
    void syntaxError(org.antlr.v4.runtime.Recognizer recognizer, Object offendingSymbol, int line, int charPositionInLine, String msg, RecognitionException e);
}
