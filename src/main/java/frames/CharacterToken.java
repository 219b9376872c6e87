/*
 * Character-type token whose text is held in data. reset clears data, so a reset token's toString
 * returns null.
 */
package frames;

import io.noties.markwon.html.jsoup.parser.Token;

public class CharacterToken extends Token {
   public String data;

   @Override
   public final Token reset() {
      this.data = null;
      return this;
   }

   @Override
   public String toString() {
      return this.data;
   }

   public CharacterToken() {
      super(Token.TokenType.Character);
   }
}
