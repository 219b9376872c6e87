/*
 * Stand-in for a supplier interface inside an ad SDK (yads.yx4), which no registry serves;
 * FactorySupplier implements it.
 */
package yads;

public interface yx4 {
    Object get();
}
