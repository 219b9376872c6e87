package frames;

public final class DownloadPathFilter extends FileEntryFilter {
   @Override
   public boolean acceptsNode(FileNode node) {
      KotlinIntrinsics.checkNotNull(node);
      String path = node.getPath();
      KotlinIntrinsics.checkNotNull(path);
      // Lowercased first, so "/Download/" and "/DOWNLOAD/" are compared the same way as
      // "/download/".
      path = path.toLowerCase();
      KotlinIntrinsics.checkNotNullExpressionValue(path, "this as java.lang.String).toLowerCase()");
      return kotlin.text.g.K(path, "/download/", false, 2, null);
   }

   @Override
   public boolean acceptsEntity(FileEntryInfo fileEntity) {
      KotlinIntrinsics.checkNotNullParameter(fileEntity, "fileEntity");
      String path = fileEntity.getPath();
      KotlinIntrinsics.checkNotNullExpressionValue(path, "fileEntity.path");
      path = path.toLowerCase();
      KotlinIntrinsics.checkNotNullExpressionValue(path, "this as java.lang.String).toLowerCase()");
      return kotlin.text.g.K(path, "/download/", false, 2, null);
   }

   @Override
   public boolean applyCriteria(FilterCriteria criteria) {
      KotlinIntrinsics.checkNotNullParameter(criteria, "criteria");
      // Always accepts the criteria and points it at the folder named "Download".
      criteria.setFolderName("Download");
      return true;
   }
}
