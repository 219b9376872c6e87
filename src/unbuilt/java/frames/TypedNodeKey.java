/*
 * Node key that adds an ActionScope and a sticky recursive flag to NodeKey's state, alt, context
 * and semantic values. The copy constructors take their base values from an existing key and
 * replace one of state, scope or context. Once the recursive flag is true, it stays true for every
 * key built from that key. Equality and hashing both cover the two added fields as well as the
 * inherited ones.
 */
package frames;

public final class TypedNodeKey extends NodeKey {
    public final ActionScope scope;
    public final boolean recursive;

    public TypedNodeKey(final NodeState state, final int ruleIndex, final PathElement context) {
        // Root keys start with no scope, non-recursive, and SemanticRule.NONE.
        super(state, ruleIndex, context, SemanticRule.NONE);
        recursive = false;
        scope = null;
    }

    public TypedNodeKey(final TypedNodeKey key, final NodeState state) {
        super(key, state, key.context, key.semantic);

        scope = key.scope;

        recursive = computeRecursive(key, state);
    }

    public TypedNodeKey(final TypedNodeKey key, final NodeState state, final ActionScope scope) {
        super(key, state, key.context, key.semantic);

        this.scope = scope;

        recursive = computeRecursive(key, state);
    }

    public TypedNodeKey(final TypedNodeKey key, final NodeState state, final PathElement context) {
        super(key, state, context, key.semantic);

        scope = key.scope;

        recursive = computeRecursive(key, state);
    }


    @Override
    public final boolean isEqualTo(final NodeKey other) {


        if (this == other) {
            return true;
        }

        // Cheap checks run first: the type, the recursive flag and the null-safe scope, then the
        // inherited comparison.
        boolean b = other instanceof TypedNodeKey;
        if (!b) {
            return false;
        }

        TypedNodeKey that = (TypedNodeKey) other;

        boolean st = this.recursive;
        boolean st1 = that.recursive;
        if (st != st1) {
            return false;
        }


        ActionScope otherScope = that.scope;
        ActionScope thisScope = this.scope;
        if (thisScope == null) {
            b = otherScope == null;
        } else {
            b = thisScope.equals(otherScope);
        }

        if (!b) {
            return false;
        }

        return super.isEqualTo(other);
    }

    @Override
    public final int hashCode() {
        // Six values are mixed in a fixed order, and 6 is passed to finish as that count.
        int hash = PathHashing.updateInt(7, state.number);
        hash = PathHashing.updateInt(hash, alt);
        hash = PathHashing.updateObject(hash, context);
        hash = PathHashing.updateObject(hash, semantic);
        hash = PathHashing.updateInt(hash, recursive ? 1 : 0);
        hash = PathHashing.updateObject(hash, scope);
        return PathHashing.finish(hash, 6);
    }

    /**
     * True if prev was already recursive, or if the new state is an AbstractRequestState whose
     * flag is set; otherwise false.
     */
    public static boolean computeRecursive(final TypedNodeKey prev, final NodeState state) {
        boolean recursive = prev.recursive;

        if (!recursive) {
            if (state instanceof AbstractRequestState) {
                AbstractRequestState stat = (AbstractRequestState) state;
                boolean z = stat.flag;
                if (z) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

}
