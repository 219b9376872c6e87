/* Named values that a script sees as its variables. */
package frames

class SimpleBindings : HashMap<String, Any?>()
