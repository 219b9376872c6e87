/*
 * Identifies a predicate by its rule index, predicate index and context-dependence flag. Those
 * three values alone decide equality, hashing and the text form.
 */
package frames;

/** A {@link PredicateContext} that is specified by a rule index and predicate index */
public final class IndexedPredicate extends PredicateContext {
  public final int ruleIndex;
  public final int predIndex;
  public final boolean isCtxDependent;

  public IndexedPredicate() {
    ruleIndex = -1;
    predIndex = -1;
    isCtxDependent = false;
  }

  public IndexedPredicate(int ruleIndex,
                   int predIndex,
                   boolean isCtxDependent)
  {
    this.ruleIndex = ruleIndex;
    this.predIndex = predIndex;
    this.isCtxDependent = isCtxDependent;
  }

  @Override
  public final boolean evaluate(org.antlr.v4.runtime.e parser, ParseContext outerContext) {
    return true;
  }

  @Override
  public final boolean equals(Object obj) {
    // The type test comes first, so null and other types return false before the identity shortcut
    // is tried.
    if (!(obj instanceof IndexedPredicate)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
      IndexedPredicate p = (IndexedPredicate)obj;
      return this.ruleIndex == p.ruleIndex &&
             this.predIndex == p.predIndex &&
             this.isCtxDependent == p.isCtxDependent;
  }

  @Override
  public final int hashCode() {
    int hashCode = 0;
    hashCode = PathHashing.update(hashCode, ruleIndex);
    hashCode = PathHashing.update(hashCode, predIndex);
    hashCode = PathHashing.update(hashCode, isCtxDependent ? 1 : 0);
    // Three updates and then finish with 3, the number of values hashed.
    hashCode = PathHashing.finish(hashCode, 3);
    return hashCode;
  }

  @Override
  public final String toString() {
    // Writes "{", the rule index and ":", and leaves the predicate index and the "}?" suffix to
    // StringBuilders.appendSuffix.
    StringBuilder writer = new StringBuilder("{").append(ruleIndex).append(":");
    return StringBuilders.appendSuffix("}?", predIndex, writer);
  }

}
