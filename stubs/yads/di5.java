/*
 * Stand-in for a callback target inside an ad SDK (yads.di5), which no registry serves;
 * DeferredInvocation calls its two methods.
 */
package yads;

public interface di5 {
    void a(long value, int count);

    void b(int count, long value);
}
