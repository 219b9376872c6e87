/*
 * The configurations that make a recognizer's DFA state (NodeEntry): ANTLR's configuration set,
 * whose content decides whether two states are the same.
 */
package frames;

import org.antlr.v4.runtime.atn.ATNConfigSet;

public class StateKey extends ATNConfigSet {
}
