/*
 * Reports whether something is active and which StateSource it exposes.
 */
package frames;

public interface Activatable {
    boolean isActive();
    StateSource getSource();
}
