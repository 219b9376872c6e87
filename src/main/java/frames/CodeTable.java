/*
 * A table of codes that a decoder looks a value up in by index (AbstractDecoder's literal and
 * distance tables).
 */
package frames;

public interface CodeTable {
    int lookup(int index);
}
