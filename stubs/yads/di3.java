/*
 * Stand-in for an internal type of the Yandex ad SDK (which no registry serves): the sink that
 * ValueSinkAdapter feeds; it keeps the last string and result it was given. No ad is loaded, so
 * nothing reads them.
 */
package yads;

public class di3 {
    public String value;
    public bm5 result;
}
