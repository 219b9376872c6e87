/*
 * Base of AbstractRequestState; it adds no members.
 */
package frames;

public abstract class RequestStateBase {
}
