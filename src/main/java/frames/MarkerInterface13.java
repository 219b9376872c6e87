package frames;

/**
 * Joins BaseContract and ObjectFunction without adding members.
 */
public interface MarkerInterface13 extends BaseContract, kotlin.jvm.functions.Function1 {
}
