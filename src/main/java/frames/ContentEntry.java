/*
 * One entry that a ContentSource3 checks for acceptance and support.
 */
package frames;

public class ContentEntry {
}
