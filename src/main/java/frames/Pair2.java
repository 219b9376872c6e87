/*
 * Mutable holder of two values in public fields, with no equality override.
 */
package frames;

public class Pair2<K, V> {
  public K first;
  public V second;

  public Pair2(K first, V second) {
    this.first = first;
    this.second = second;
  }
}
