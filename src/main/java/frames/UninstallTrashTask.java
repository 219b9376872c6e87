package frames;

/** A step of the leftovers scan run on the main thread; kind 19: leftovers were found. */
public final class UninstallTrashTask implements Runnable {
    public final UninstallTrashScanner scanner;
    public final int kind;

    public UninstallTrashTask(UninstallTrashScanner scanner, int kind) {
        this.scanner = scanner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 19 && scanner.listener != null) {
            scanner.listener.onLeftoversFound(scanner);
        }
    }
}
