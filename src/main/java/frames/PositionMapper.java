/*
 * Maps a list position to the value shown or used for it (ActionLambda kind 4).
 */
package frames;

public interface PositionMapper {
    Object map(Integer position);
}
