/*
 * Stand-in for Play Core's split-install service (the split files' ingestion), which only the Play
 * Store provides.
 */
package frames;

public interface nfa {
}
