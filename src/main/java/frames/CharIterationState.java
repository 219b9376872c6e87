/*
 * One step of ScoreCalculator.computeScore's decoding loop: the character just decoded, the read
 * position, and whether that character was invalid or the input is used up.
 */
package frames;

public class CharIterationState {
    public int charValue;
    public int index;
    public boolean error;
    public boolean done;
}
