/*
 * A scene that a SceneSelector may pick while it is available.
 */
package frames;

public interface SceneCandidate {
    boolean isAvailable();
}
