/*
 * One predicate of a DFA state that needs them (NodeEntry.subEntries), with the alternative it
 * predicts when it holds.
 */
package frames;

public class SubEntry {
}
