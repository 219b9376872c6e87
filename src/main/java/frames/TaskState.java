/*
 * State of a running task; Progress is the state that carries a percentage.
 */
package frames;

public abstract class TaskState {
}
