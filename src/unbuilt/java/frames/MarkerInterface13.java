package frames;

/**
 * Joins BaseContract and ObjectFunction without adding members.
 */
public interface MarkerInterface13 extends BaseContract, ObjectFunction {
}
