/*
 * Decides whether file nodes and file entries belong to the download folder, judging only by the
 * lowercased path and the fixed segment "/download/". It also tags filter criteria with the folder
 * name "Download". Both accept methods run the same test, so a node and an entity with equal paths
 * get the same answer.
 */
package frames;

public final class DownloadPathFilter extends FileEntryFilter {
   @Override
   public boolean acceptsNode(FileNode node) {
      kotlin.jvm.internal.Intrinsics.checkNotNull(node);
      String path = node.getPath();
      // A node with no path throws here, before lowercasing is attempted.
      kotlin.jvm.internal.Intrinsics.checkNotNull(path);
      // Lowercased first, so "/Download/" and "/DOWNLOAD/" are compared the same way as
      // "/download/".
      path = path.toLowerCase();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String).toLowerCase()");
      // The result comes straight from kotlin.text.g.K, given the lowercased path and
      // "/download/".
      return kotlin.text.g.K(path, "/download/", false, 2, null);
   }

   @Override
   public boolean acceptsEntity(FileEntryInfo fileEntity) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileEntity, "fileEntity");
      String path = fileEntity.getPath();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "fileEntity.path");
      // This is the same lowercasing as in acceptsNode, so both checks treat letter case alike.
      path = path.toLowerCase();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String).toLowerCase()");
      return kotlin.text.g.K(path, "/download/", false, 2, null);
   }

   @Override
   public boolean applyCriteria(FilterCriteria criteria) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(criteria, "criteria");
      // Always accepts the criteria and points it at the folder named "Download".
      criteria.setFolderName("Download");
      return true;
   }
}
