/*
 * Declares one boolean query, isActive, for implementers to answer.
 */
package frames;

public interface ConditionCheck {
    boolean isActive();
}
