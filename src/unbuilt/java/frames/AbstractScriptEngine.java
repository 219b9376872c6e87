/*
 * Base script engine that routes every eval overload to one form taking a Rhino Scriptable.
 * Strings become StringReaders, Bindings are wrapped into a fresh ScriptContext, and a
 * ScriptContext is turned into a scope by getRuntimeScope. Scope ids 100 and 200 select the engine
 * and global Bindings of the current context. That context must be a SimpleScriptContext, because
 * every scope accessor casts to it. put and get act on the engine scope, and setContext swaps the
 * context used by all later calls.
 */
package frames;

import com.github.ScriptException;

import java.io.Reader;
import java.io.StringReader;
import java.util.Map;

import org.mozilla.javascript.Scriptable;

public abstract class AbstractScriptEngine implements ScriptEngine {
    private final Bindings bindings = null;

    /**
     * If setContext installs a context that is not a SimpleScriptContext, the scope accessors
     * throw ClassCastException.
     */
    private ScriptContext context = new SimpleScriptContext();

    public Object eval(Reader reader) throws ScriptException {
        return eval(reader, getContext());
    }

    public Object eval(String str) throws ScriptException {
        return eval(str, getContext());
    }

    public void put(String str, Object obj) {
        // The engine bindings are cast to SimpleBindings and their backing map is written
        // directly, so they must be of that type.
        Bindings bindings2 = getBindings(100);
        if (bindings2 != null) {
            ((SimpleBindings) bindings2).map.put(str, obj);
        }
    }

    @Override
    public ScriptContext getContext() {
        return this.context;
    }

    /**
     * 100 maps to the engine bindings and 200 to the global bindings; any other id goes to
     * Failures.illegalArgument.
     */
    public Bindings getBindings(int i) {
        if (i == 200) {
            return ((SimpleScriptContext) getContext()).globalBindings;
        }
        if (i == 100) {
            return ((SimpleScriptContext) getContext()).engineBindings;
        }
        Failures.illegalArgument("Invalid scope value.");
        return null;
    }

    public final Bindings getBindings() {
        return this.bindings;
    }

    public Object eval(Reader reader, ScriptContext scriptContext) throws ScriptException {
        // For example, eval("1+1") passes through eval(String, ScriptContext), then a
        // StringReader, then this method, getRuntimeScope and finally eval(Reader, Scriptable).
        return eval(reader, getRuntimeScope(scriptContext));
    }

    public Object eval(String str, ScriptContext scriptContext) throws ScriptException {
        return eval(new StringReader(str), scriptContext);
    }

    public Object eval(Reader reader, Bindings bindings2) throws ScriptException {
        return eval(reader, getScriptContext(bindings2));
    }

    public Object eval(String str, Bindings bindings2) throws ScriptException {
        return eval(str, getScriptContext(bindings2));
    }

    public Object eval(String str, Scriptable startingScope) {
        return eval(new StringReader(str), startingScope);
    }

    /**
     * A null engine scope is refused while a null global scope is accepted, so global bindings can
     * be cleared but engine bindings cannot.
     */
    public void setBindings(Bindings bindings2, int i) {
        if (i == 100) {
            SimpleScriptContext simpleScriptContext = (SimpleScriptContext) getContext();
            if (bindings2 != null) {
                simpleScriptContext.engineBindings = bindings2;
            } else {
                Errors.illegalArgument("Engine scope cannot be null.");
            }
        } else if (i == 200) {
            SimpleScriptContext simpleScriptContext = (SimpleScriptContext) getContext();
            simpleScriptContext.globalBindings = bindings2;
        } else {
            Failures.illegalArgument("Invalid scope value.");
        }
    }

    public void setContext(ScriptContext scriptContext) {
        this.context = scriptContext;
    }

    public Object get(String str) {
        Map bindings2 = getBindings(100);
        if (bindings2 != null) {
            return bindings2.get(str);
        }
        return null;
    }

    /**
     * The new context shares the writer, error writer and reader of the current context but uses
     * the given bindings as its engine scope. The current global bindings are copied over only
     * when they are non-null.
     */
    public ScriptContext getScriptContext(Bindings bindings2) {
        SimpleScriptContext simpleScriptContext = new SimpleScriptContext(bindings2, ((SimpleScriptContext) getContext()).writer, ((SimpleScriptContext) getContext()).errorWriter, ((SimpleScriptContext) getContext()).reader);
        Bindings bindings3 = getBindings(200);
        if (bindings3 != null) {
            simpleScriptContext.globalBindings = bindings3;
        }
        return simpleScriptContext;
    }
}
