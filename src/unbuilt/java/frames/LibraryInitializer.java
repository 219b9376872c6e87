/*
 * Declares no members; its only effect comes through class initialization.
 */
package frames;

public final class LibraryInitializer implements InitMarker {
    // Runs the bootstrap once when this class is loaded.
    static {
        Bootstrap.run();
    }
}
