/*
 * Base of the types, such as SymbolType, that name themselves.
 */
package frames;

public abstract class TypeBase {
}
