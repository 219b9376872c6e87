/*
 * Stand-in for an internal type of the Yandex ad SDK (which no registry serves): a callback that
 * takes a value (ValueSinkAdapter hears a string through it).
 */
package yads;

public interface fe4 {
    void a(Object value);
}
