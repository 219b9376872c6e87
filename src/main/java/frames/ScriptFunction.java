/*
 * A user-defined script function that keeps its parameter names, its body expressions and the
 * scope it was defined in. invoke evaluates arguments in the caller's scope, binds them by position
 * into a fork of the defining scope, then runs the body until a return. Copies get new lists but
 * share the same Values and scope.
 */
package frames;

import java.util.ArrayList;
import java.util.List;

public final class ScriptFunction extends NamedFunction {
  public final ExecutionContext context;
  
  public final ArrayList<Value> expressions;
  
  public final ArrayList<String> names;
  
  public ScriptFunction(String name, ArrayList params, List expressions, ExecutionContext context) {
    super(name);
    this.names = new ArrayList<String>();
    this.context = context;
    // Each parameter is reduced to its string form, and order is kept, so names[i] pairs with
    // argument i.
    if (!params.isEmpty()) {
      for (Value param : (ArrayList<Value>) params)
        this.names.add(param.asString()); 
    } 
    this.expressions = new ArrayList<Value>(expressions);
  }
  
  public ScriptFunction(ScriptFunction other) {
    super(other.name);
    this.names = new ArrayList<String>(other.names.size());
    this.names.addAll(other.names);
    this.expressions = new ArrayList<Value>(other.expressions.size());
    this.expressions.addAll(other.expressions);
    this.context = other.context;
  }
  
  @Override
  public Value invoke(ExecutionContext interpreter, List arguments) {
    // Forking per call keeps this invocation's bindings out of the defining scope and out of other
    // calls.
    ExecutionContext context = this.context.fork();
    WebVttDecoder impl = (WebVttDecoder) context.evaluator;
    Value undefined = Value.undefined;
    for (int i = 0; i < this.names.size(); i++) {
      // Missing arguments bind to undefined, and extra arguments are never evaluated. Example:
      // names [a, b] with one argument gives a = the evaluated argument and b = undefined.
      if (i < arguments.size()) {
        String name = this.names.get(i);
        Value argument = (Value) arguments.get(i);
        // Arguments are evaluated in the caller's scope.
        context.put(name, ((WebVttDecoder) interpreter.evaluator).evaluate(interpreter, argument));
      } else {
        context.put(this.names.get(i), undefined);
      } 
    } 
    for (Value expression : this.expressions) {
      Value result = impl.evaluate(context, expression);
      // A Suspended result causes exactly one re-evaluation. A second Suspended is treated like
      // any other non-return value.
      if (result instanceof Suspended)
        result = impl.evaluate(context, expression); 
      // The first ReturnSignal ends the call with its value; running off the end of the body
      // returns undefined.
      if (result instanceof ReturnSignal)
        return ((ReturnSignal) result).value; 
    } 
    return undefined;
  }
  
  @Override
  public Value copy() {
    return new ScriptFunction(this);
  }
}
