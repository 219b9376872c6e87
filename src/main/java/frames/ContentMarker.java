/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package frames;

public interface ContentMarker {}
