/*
 * The result of an action that a PairListener gets.
 */
package frames;

public class ActionResult {
}
