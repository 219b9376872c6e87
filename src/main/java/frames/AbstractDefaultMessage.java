/*
 * A MessageBase whose constructor always passes the kind DEFAULT_KIND, which is 0.
 */
package frames;

public abstract class AbstractDefaultMessage extends MessageBase implements MessageInterface {
  public static final int DEFAULT_KIND = 0;

  protected AbstractDefaultMessage() {
    super(DEFAULT_KIND);
  }
}
