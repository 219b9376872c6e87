/*
 * Two-way contract: consume an object, or turn a Continuation3 into one.
 */
package frames;

public interface Converter {
  void accept(Object input);

  Object transform(kotlin.coroutines.Continuation input);
}
