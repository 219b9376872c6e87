/*
 * Lexer action that, when executed, overwrites the lexer's _type with a fixed value; equality,
 * hashing and the text form all depend on that one value.
 */
package frames;

import org.antlr.v4.runtime.atn.LexerActionType;
import org.seimicrawler.xpath.antlr.XpathLexer;

/**
 * Lexer action that assigns a fixed token type.
 */
public final class LexerTypeAction implements XpathLexerAction {
    public final int type;

    /**
     * Constructs a lexer action with the specified type.
     *
     * @param type The type to assign to the token.
     */
    public LexerTypeAction(int type) {
        this.type = type;
    }

    /**
     * @return This method returns {@code false}.
     */
    @Override
    public final boolean isPositionDependent() {
        return false;
    }

    /**
     * Sets the lexer's current token type to the assigned type.
     */
    @Override
    public final void execute(XpathLexer lexer) {
        lexer._type = type;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // The hash folds in the action kind and the type, which agrees with equals comparing only
        // type.
        hash = PathHashing.update(hash, LexerActionType.TYPE.ordinal());
        hash = PathHashing.update(hash, type);
        return PathHashing.finish(hash, 2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LexerTypeAction)) {
            return false;
        }

        // Two actions with the same type are equal regardless of identity, so hashed collections
        // treat them as one entry.
        return type == ((LexerTypeAction)obj).type;
    }

    @Override
    public final String toString() {
        // For example, type 5 prints as type(5).
        return String.format("type(%d)", type);
    }

}
