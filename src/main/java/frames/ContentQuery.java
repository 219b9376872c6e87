/*
 * What a ContentSource3 is asked to observe.
 */
package frames;

public class ContentQuery {
}
