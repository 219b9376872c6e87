/*
 * Chooses a scene to start: CandidateSelectTask picks a random available candidate into selected
 * and then hands the selector to its sceneTask.
 */
package frames;

import java.util.ArrayList;

public class SceneSelector {
    public final ArrayList candidates = new ArrayList();
    public SceneCandidate selected;
    public int type;
    public SceneTask sceneTask;
}
