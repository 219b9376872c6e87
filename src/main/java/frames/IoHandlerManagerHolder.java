/*
 * Holds the one IoHandlerManager, made when this class is first loaded.
 */
package frames;

final class IoHandlerManagerHolder {
    static final IoHandlerManager INSTANCE = new IoHandlerManager();

    private IoHandlerManagerHolder() {
    }
}
