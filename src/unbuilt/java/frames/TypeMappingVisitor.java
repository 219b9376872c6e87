/*
 * Matches a visited type against the target held in type, part by part, and records each type
 * variable it meets in mappings, keyed by TypeVariableKey, against the matching part of the
 * target. Arrays, parameterized types and wildcards are taken apart, and each pair of nested parts
 * is handed to a.a with the same mappings. A wildcard target accepts any visited class, array or
 * parameterized type and records nothing. Structural mismatches are rejected through
 * AdHelper.checkArgument or ErrorUtils.fail.
 */
package frames;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;

/** Maps the parts of a visited type onto the matching parts of a target type. */
public final class TypeMappingVisitor extends BasePlayer {

  /**
   * Shared with the caller and filled in place; a type variable bound twice keeps only its last
   * target, since put replaces the entry for an equal key.
   */
  public final HashMap mappings;
  public final Type type;

  public TypeMappingVisitor(HashMap map, Type type) {
    super(8);
    this.mappings = map;
    this.type = type;
  }

  @Override
  public final void visitClass(Class cls) {
    if (type instanceof WildcardType) {
      return; // A wildcard target accepts any type.
    } else {
      // A plain class can only match a wildcard; any other target is reported here.
      ErrorUtils.fail("No type mapping from ", cls, " to ", type);
    }
  }

  @Override
  public final void visitGenericArray(GenericArrayType arrayType) {
    if (type instanceof WildcardType) {
      return; // A wildcard target accepts any type.
    } else {
      Type componentType = com.google.common.reflect.c.c(type);
      // The value c.c derives from the target must be non-null, or the call is rejected with the
      // not-an-array message.
      com.google.common.base.Preconditions.checkArgument(componentType != null, "%s is not an array type.", type);
      com.google.common.reflect.a.a(
              mappings,
              arrayType.getGenericComponentType(),
              componentType);
    }
  }

  @Override
  public final void visitParameterized(ParameterizedType parameterizedType) {
    if (type instanceof WildcardType) {
      return; // A wildcard target accepts any type.
    } else {
      Object obj;
      try {
        // Class.cast throws ClassCastException for a non-parameterized target, and that is turned
        // into an IllegalArgumentException naming the target.
        obj = ParameterizedType.class.cast(type);
      } catch (ClassCastException e) {
        throw new IllegalArgumentException(
            type + " is not a ParameterizedType");
      }
      ParameterizedType parameterizedSupertype = (ParameterizedType) obj;
      Type ownerType = parameterizedType.getOwnerType();
      // When either side has no owner type, owners are skipped and only the raw type and the
      // arguments are checked.
      if (ownerType != null && parameterizedSupertype.getOwnerType() != null) {
        com.google.common.reflect.a.a(
                mappings,
                parameterizedType.getOwnerType(),
                parameterizedSupertype.getOwnerType());
      }
      com.google.common.base.Preconditions.checkArgument(
              parameterizedType.getRawType().equals(parameterizedSupertype.getRawType()),
              "Inconsistent raw type: %s vs. %s",
              parameterizedType,
              type);
      Type[] typeArgs = parameterizedType.getActualTypeArguments();
      Type[] supertypeArgs = parameterizedSupertype.getActualTypeArguments();
      com.google.common.base.Preconditions.checkArgument(
              typeArgs.length == supertypeArgs.length,
              "%s not compatible with %s",
              parameterizedType,
              parameterizedSupertype);
      // Arguments pair by position: for List<T> against List<String>, the pair (T, String) goes to
      // a.a.
      for (int i = 0; i < typeArgs.length; i++) {
        com.google.common.reflect.a.a(
                mappings,
                typeArgs[i],
                supertypeArgs[i]);
      }
    }
  }

  @Override
  public final void visitTypeVariable(TypeVariable typeVariable) {
    TypeVariableKey typeVariableKey = new TypeVariableKey(typeVariable);
    Type type2 = type;
    // Binds the variable to the target whatever it is, even a wildcard or another type variable.
    mappings.put(typeVariableKey, type2);
  }

  @Override
  public final void visitWildcard(WildcardType wildcardType) {
    // Only a wildcard target is matched; against any other target a visited wildcard records
    // nothing.
    if (type instanceof WildcardType) {
      WildcardType wildcardSupertype = (WildcardType) type;
      Type[] typeUpperBounds = wildcardType.getUpperBounds();
      Type[] supertypeUpperBounds = wildcardSupertype.getUpperBounds();
      Type[] typeLowerBounds = wildcardType.getLowerBounds();
      Type[] supertypeLowerBounds = wildcardSupertype.getLowerBounds();
      // Bound counts must agree on both sides before the upper and lower bounds are paired by
      // position.
      com.google.common.base.Preconditions.checkArgument(
              typeUpperBounds.length == supertypeUpperBounds.length
                      && typeLowerBounds.length == supertypeLowerBounds.length,
              "Incompatible type: %s vs. %s",
              wildcardType,
              type);
      for (int i = 0; i < typeUpperBounds.length; i++) {
        com.google.common.reflect.a.a(
                mappings,
                typeUpperBounds[i],
                supertypeUpperBounds[i]);
      }
      for (int i2 = 0; i2 < typeLowerBounds.length; i2++) {
        com.google.common.reflect.a.a(
                mappings,
                typeLowerBounds[i2],
                supertypeLowerBounds[i2]);
      }
    }
  }
}
