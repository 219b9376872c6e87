/*
 * Stand-in for a task target inside an ad SDK (yads.o74), which no registry serves; TaskRunnable3
 * calls its three steps. No ad is loaded here.
 */
package yads;

public interface o74 {
    void e();

    void f();

    void g();
}
