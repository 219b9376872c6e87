/*
 * Abstract base that implements Delegate and adds no members of its own.
 */
package frames;

public abstract class AbstractDelegate implements Delegate {

}
