/*
 * Stand-in for Firebase's component container as a factory is handed it (Firebase runs only
 * beside Play services): where a component gets the components it needs.
 */
package frames;

public interface ComponentContext {
}
