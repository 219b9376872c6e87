/*
 * A named type whose name is always the fixed string symbol.
 */
package frames;

public final class SymbolType extends TypeBase implements NamedType {
    @Override
    public final String typeName() {
        return "symbol";
    }
}
