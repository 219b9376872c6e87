package frames;

/**
 * Tests whether a FolderState meets the implementing class's condition.
 */
public interface RecordMatcher {
   boolean matches(FolderState folderState);
}
