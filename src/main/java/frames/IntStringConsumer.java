/*
 * Callback taking an int and a string in a single call.
 */
package frames;

public interface IntStringConsumer {
    void accept(int i, String str);
}
