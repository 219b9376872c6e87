/*
 * Script function named require that takes exactly one argument, evaluates it to a string name,
 * and returns the API implementation registered under that name, building it from its factory.
 * Results that are NamedFunction instances are cached per name, so later calls return the same
 * object, while other results are rebuilt on every call.
 */
package frames;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends NamedFunction {
    /**
     * Keyed by name; holds only NamedFunction values.
     */
    public final HashMap cache = new HashMap();
    public final ApiRegistry implementations;

    public RequireFunction(ApiRegistry implementations) {
        super("require");
        this.implementations = implementations;
    }

    @Override
    public final Value invoke(ExecutionContext executionContext, List list) {
        Value value;
        CoroutineContextUtils.checkArgCount("require", 1, list);
        String name = ((WebVttDecoder) executionContext.evaluator).evaluate(executionContext, (Value) list.get(0)).asString();
        HashMap cachedFunctions = this.cache;
        if (cachedFunctions.containsKey(name)) {
            return (Value) cachedFunctions.get(name);
        }
        HashMap factories = this.implementations.factories;
        if (factories.containsKey(name)) {
            try {
                value = (Value) ((Callable) factories.get(name)).call();
            } catch (Exception e) {
                MeasurementLogger.error("Failed to create API implementation: " + name);
                return null;
            }
        } else {
            // Unknown names give UNDEFINED, which is never cached.
            value = Value.UNDEFINED;
        }
        if (value instanceof NamedFunction) {
            cachedFunctions.put(name, (NamedFunction) value);
        }
        return value;
    }
}
