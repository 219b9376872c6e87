/*
 * The policy that a ListHost hands to list code.
 */
package frames;

public interface ListPolicy {
}
