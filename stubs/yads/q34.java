/*
 * Stand-in for a predicate type of the Yandex ad SDK, which no registry serves:
 * KeyOrEntryPredicate implements it.
 */
package yads;

public interface q34 {
    boolean apply(Object input);
}
