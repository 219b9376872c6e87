/*
 * The controller whose prompt TaskRunnable6 kind 19 shows: a dialog with a positive and a
 * negative button. The button pressed is kept in choice (-1 positive, -2 negative, 0 none yet).
 */
package frames;

public class PromptController extends BaseController {
    public int choice;

    public PromptController(Object host) {
        super(host);
    }
}
