/*
 * Adds no members and only gives ContentSource a second type name.
 */
package frames;

public interface ParseTreeTerminal extends ContentSource {}
