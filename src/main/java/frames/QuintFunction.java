/*
 * Kotlin function type that takes five objects and returns one.
 */
package frames;

public interface QuintFunction extends kotlin.Function {
  Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
