/*
 * Base of AbstractSupportBase; it adds no members.
 */
package frames;

public abstract class SupportBase {
}
