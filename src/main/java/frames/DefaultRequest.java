/*
 * A BaseRequest that adds nothing, built straight from a RequestSource.
 */
package frames;

public final class DefaultRequest extends BaseRequest {

   public DefaultRequest(RequestSource source) {
      super(source);
   }
}
