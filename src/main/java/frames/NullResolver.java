/*
 * Resolver that null-checks the name through getClass and always resolves to null.
 */
package frames;

public final class NullResolver implements ResolverInterface {

  @Override
  public final ResolvedValue resolve(String name) {
    name.getClass();
    return null;
  }
}
