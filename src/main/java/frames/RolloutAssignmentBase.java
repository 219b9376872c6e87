package frames;

/** A remote config rollout's assignment of one parameter value to this install. */
public abstract class RolloutAssignmentBase {
}
