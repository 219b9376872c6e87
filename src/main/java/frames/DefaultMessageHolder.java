/*
 * A TypedNode fixed to the EOF token type. Its duplicate returns this same instance and makes no
 * copy.
 */
package frames;

import io.noties.markwon.html.jsoup.parser.Token;

public final class DefaultMessageHolder extends TypedNode {
    public DefaultMessageHolder() {
        super(Token.TokenType.EOF);
    }

    public final TypedNode duplicate() {
        return this;
    }
}
