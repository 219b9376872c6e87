/*
 * One entry that a ObservableContentSource checks for acceptance and support.
 */
package frames;

public class ContentEntry {
}
