/*
 * Task base whose constructor always passes 0 to TaskBase.
 */
package frames;

public abstract class AbstractBaseTask extends TaskBase implements TaskContract {
	public static final int UNSET = 0;

	protected AbstractBaseTask() {
		super(0);
	}
}
