package frames;

import io.noties.markwon.html.jsoup.parser.Token$TokenType;

public class CharacterToken extends BasePlayer {
   public String data;

   @Override
   public final BasePlayer duplicate() {
      this.data = null;
      return this;
   }

   @Override
   public String toString() {
      return this.data;
   }

   public CharacterToken() {
      super(Token$TokenType.Character);
   }
}
