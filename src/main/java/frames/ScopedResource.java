/*
 * AutoCloseable resource whose acquire takes a flag, a BiFunction2 and a Continuation3.
 */
package frames;

public interface ScopedResource extends AutoCloseable {
	Object acquire(boolean z, kotlin.jvm.functions.Function2 biFunction2, kotlin.coroutines.Continuation continuation3);
}
