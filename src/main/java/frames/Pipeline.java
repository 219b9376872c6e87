/*
 * Type that AbstractPipeline implements; it asks for no members.
 */
package frames;

public interface Pipeline {
}
