/*
 * Callback interface reporting that something was cleared or that an index changed.
 */
package frames;

public interface ActionPanelCallback {
    void onCleared();

    void onIndexChanged(int i);
}
