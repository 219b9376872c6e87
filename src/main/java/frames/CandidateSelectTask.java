/*
 * Starts a scene in two steps chosen by kind. Kind 0 picks a random available candidate and
 * schedules a kind 1 task, which then hands the owner to its sceneTask.
 */
package frames;

import java.util.ArrayList;
import java.util.Collections;

public final class CandidateSelectTask implements Runnable
{
    public final SceneSelector owner;
    public final int kind;
    
    public CandidateSelectTask(final SceneSelector owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
        case 0: {
            final ArrayList candidates = this.owner.candidates;
            // The shuffle reorders the owner's own list in place, so the first available entry
            // after it is a random pick among the available ones.
            Collections.shuffle(candidates);
            for (final SceneCandidate candidate : (ArrayList<SceneCandidate>)candidates) {
                if (candidate.isAvailable()) {
                    this.owner.selected = candidate;
                    break;
                }
            }
            // owner.selected is not cleared before the scan, so an earlier selection still
            // triggers the follow-up step even when no candidate is available now.
            if (this.owner.selected != null) {
            	DelayedExecutor.post(new CandidateSelectTask(this.owner, 1));
            }
            break;
        }
        default:
            // Both type branches behave the same way: a null sceneTask is reported through
            // throwUninitialized.
            switch (this.owner.type) {
                case 0: {
                    final SceneTask task = this.owner.sceneTask;
                    if (task != null) {
                        task.start(this.owner);
                        break;
                    }
                    ObjectsUtil.throwUninitializedPropertyAccess("sceneTask");
                    throw null;
                }
                default: {
                	final SceneTask task2 = this.owner.sceneTask;
                    if (task2 != null) {
                        task2.start(this.owner);
                        break;
                    }
                    ObjectsUtil.throwUninitializedPropertyAccess("sceneTask");
                    throw null;
                }
            }
            break;
        }
    }
}
