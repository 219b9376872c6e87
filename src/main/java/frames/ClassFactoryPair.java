/*
 * Immutable pair of a Class and an InstanceFactory, both set once.
 */
package frames;

public final class ClassFactoryPair {
  public final Class type;
  public final InstanceFactory factory;

  public ClassFactoryPair(Class type, InstanceFactory factory) {
    this.type = type;
    this.factory = factory;
  }
}
