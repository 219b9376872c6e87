/*
 * Evaluates JavaScript with Mozilla Rhino (interpreted, as Android needs), each binding a
 * variable of the script's scope.
 */
package com.github.rhino

import frames.SimpleBindings
import org.mozilla.javascript.Context

object RhinoScriptEngine {
    fun eval(script: String, bindings: SimpleBindings): Any? {
        val context = Context.enter()
        try {
            context.optimizationLevel = -1
            val scope = context.initStandardObjects()
            bindings.forEach { (name, value) -> scope.put(name, scope, Context.javaToJS(value, scope)) }
            return Context.jsToJava(context.evaluateString(scope, script, "script", 1, null), Any::class.java)
        } finally {
            Context.exit()
        }
    }
}
