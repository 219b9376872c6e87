/*
 * What a lexer runs when it accepts at a DFA state (NodeEntry.meta): its actions.
 */
package frames;

public class EntryMeta {
}
