/* A node whose state its listeners are told (MultiTaskRunnable kind 0). */
package frames;

public class StateNode {
    public Object state;
}
