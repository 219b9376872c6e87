/*
 * Parent of the results of a sealed family, such as FatalErrorResult.
 */
package frames;

public abstract class SealedResult {
}
