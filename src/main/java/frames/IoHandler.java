/*
 * The handler on which I/O work is posted (IoHandlerManager hands out one shared ThreadHandler).
 */
package frames;

public interface IoHandler {
}
