/*
 * Something that reloads what it shows (DispatchRunnable2 kind 13, TaskRunnable6 kind 18).
 */
package frames;

public interface Refreshable {
    void refresh();
}
