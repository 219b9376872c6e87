/*
 * Visitor that stores one type derived from the visited type in resultRef; each visit overwrites
 * the previous value.
 */
package frames;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.concurrent.atomic.AtomicReference;

/** Stores a type derived from the visited type in the given reference. */
public final class TypeBoundExtractor extends BasePlayer {

  public final AtomicReference resultRef;

  public TypeBoundExtractor(AtomicReference resultRef2) {
    super(8);
    this.resultRef = resultRef2;
  }

  @Override
  public final void visitClass(Class cls) {
    // Class.getComponentType gives null for a non-array class, so null is stored then.
    resultRef.set(cls.getComponentType());
  }

  @Override
  public final void visitGenericArray(GenericArrayType genericArrayType) {
    resultRef.set(genericArrayType.getGenericComponentType());
  }

  @Override
  public final void visitTypeVariable(TypeVariable typeVariable) {
    // The bounds array goes to c.a and its result is stored as is; wildcards do the same with
    // their upper bounds only.
    Type type = com.google.common.reflect.c.a(typeVariable.getBounds());
    resultRef.set(type);
  }

  @Override
  public final void visitWildcard(WildcardType wildcardType) {
    Type type = com.google.common.reflect.c.a(wildcardType.getUpperBounds());
    resultRef.set(type);
  }
}
