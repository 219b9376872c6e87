/*
 * Captures one interface-method call for the adapter. The target, scope, this object, method and
 * arguments are stored at construction. run passes them, with the Rhino Context it receives, to
 * adapter.invokeImpl and returns the result. Because the captured values are final, each instance
 * performs one fixed call.
 */
package frames;

import java.lang.reflect.Method;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.InterfaceAdapter;
import org.mozilla.javascript.Scriptable;

public final class InterfaceInvocation implements ContextAction {
    public final InterfaceAdapter adapter;
    public final Object[] args;
    public final Method method;
    public final Scriptable scope;
    public final Object target;
    public final Object thisObj;

    public InterfaceInvocation(InterfaceAdapter interfaceAdapter, Object obj, Scriptable scriptable, Object obj2, Method method2, Object[] objArr) {
        this.adapter = interfaceAdapter;
        this.target = obj;
        this.scope = scriptable;
        this.thisObj = obj2;
        this.method = method2;
        this.args = objArr;
    }

    @Override
    public final Object run(Context context) {
        return this.adapter.invokeImpl(context, this.target, this.scope, this.thisObj, this.method, this.args);
    }
}
