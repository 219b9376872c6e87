/*
 * Stand-in for an internal type of the Yandex ad SDK (which no registry serves): a callback that
 * takes a result (ValueSinkAdapter).
 */
package yads;

public interface ee4 {
    void a(bm5 result);
}
