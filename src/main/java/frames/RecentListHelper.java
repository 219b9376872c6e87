/*
 * The type of the recent page's listHelper field. The first commit declares the field but neither
 * sets nor reads it, so the type has no members.
 */
package frames;

public final class RecentListHelper {
}
