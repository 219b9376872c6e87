/*
 * Contract of four operations: complete, attach, claim and fail.
 */
package frames;

public interface Completable2 {

	public Object complete(kotlin.coroutines.Continuation arg1, Object arg2);

	public void attach(kotlin.jvm.functions.Function1 arg1);

	public Object claim(Object arg1);

	public boolean fail(Throwable arg1);

}
