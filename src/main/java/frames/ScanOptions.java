/*
 * Carries search query, type, size and display settings as plain public fields, with no logic.
 */
package frames;

public final class ScanOptions {
   public String query;
   public int flags;
   public String extension;
   public int depth;
   public String mimeType;
   public int groupId;
   public int itemCount;
   public int kind;
   public int level;
   public long timestamp;
   public String titleText;
   public int sortOrder;
}
