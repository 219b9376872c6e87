/*
 * Joins JsonReader and ResourceSource with accessors for session storage and a snapshot.
 */
package frames;

public interface ResourceProvider extends JsonReader, ResourceSource {

    SessionJson getStorage();

    Snapshot getSnapshot();


}
