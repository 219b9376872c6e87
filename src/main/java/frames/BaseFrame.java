/*
 * Abstract frame component carrying a public target reference that stays null until assigned.
 */
package frames;

public abstract class BaseFrame extends FrameComponent {

    public FrameTarget target = null;

}
