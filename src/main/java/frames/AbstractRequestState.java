/*
 * Abstract request state holding a numeric state that starts at -1 and a flag that starts false.
 */
package frames;

public abstract class AbstractRequestState extends RequestStateBase {
    public int state = -1;
    public boolean flag;
}
