/*
 * A controller of one part of a screen: it keeps the host it works for (an activity or other
 * Context), which its actions use to build dialogs and read strings.
 */
package frames;

public class BaseController {
    public final Object host;

    public BaseController(Object host) {
        this.host = host;
    }
}
