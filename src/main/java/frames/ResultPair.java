/*
 * An immutable pair of a network callback target and a second value.
 */
package frames;

public final class ResultPair {
   public final NetworkCallbackTarget first;
   public final SecondValue second;

   public ResultPair(NetworkCallbackTarget first, SecondValue second) {
      this.first = first;
      this.second = second;
   }
}
