/*
 * Adapts the MEGA SDK to the FileDriver interface. Most operations run a coroutine through
 * Checks.runBlocking and unbox its Boolean, String or Number result, while checkIsFolder, exists
 * and openInputStream call MegaApiAndroid directly. All state lives in the shared MegaDriveHelper.
 * Its megaApi and sessionCache are assigned by deleteFile(basePath, sessionFile), so that call
 * must come before any method that touches the API or the session store. addServer stores the
 * dumped session under the account name once its coroutine reports success. Streams are backed by
 * files in the helper's megaCacheDir, or by a StreamBuffer handed to startStreaming.
 */
package com.selvinex.fileprovider.impl.netfs.mega;

import com.selvinex.filemanager.utils.entity.TypeValueMap;
import com.selvinex.filemanager.utils.execption.DriveException;

import frames.Checks;
import frames.FileDriver;
import frames.FileInfo;
import frames.NullCallbacks;
import frames.ObjectsUtil;
import frames.FilePathUtils;
import frames.PurchaseMatch;
import frames.StreamBuffer;
import frames.BackupManager;
import frames.TransferRunnable;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import nz.mega.sdk.MegaApiAndroid;
import nz.mega.sdk.MegaNode;

public final class MegaFileSystem implements FileDriver {
   /**
    * Must be assigned before any driver method runs; getHelper throws while it is still null.
    */
   public MegaDriveHelper helper;

   @Override
   public Map listFiles(final String account, final String password, String path, NullCallbacks callbacks, TypeValueMap options) {
      // Insertion-ordered and keyed by node name, so entries follow the SDK's child order. A later
      // child with a duplicate name replaces the earlier value but keeps the first entry's
      // position.
      Map result = new LinkedHashMap();
      // Both coroutine results are unboxed, so a null result throws NullPointerException. A false
      // from either step returns the empty map rather than raising an error.
      Boolean success = (Boolean)Checks.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> ListFilesSuccessKt.listFilesSuccess(this, account, password, (Continuation) c));
      if (!success) {
         return result;
      } else {
         if (((Boolean)Checks.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> ListFilesFetchKt.listFilesFetch(this, (Continuation) c))).booleanValue()) {
            // Resolves path against the SDK's node tree, and only after the fetch step has
            // returned true.
            MegaNode parentNode = this.getHelper().getMegaApi().getNodeByPath(path);
            Iterable children = (Iterable)this.getHelper().getMegaApi().getChildren(parentNode);
            Iterator iterator = children.iterator();

            while(iterator.hasNext()) {
               MegaNode node = (MegaNode)iterator.next();
               FileInfo info = new FileInfo();
               info.name = node.getName();
               info.path = this.getHelper().getMegaApi().getNodePath(node);
               info.isFolder = node.isFolder();
               info.size = node.getSize();
               info.modTime = node.getModificationTime();
               node.getCreationTime();
               info.putExtra("netType", "mega");
               result.put(node.getName(), info);
            }
         }

         return result;
      }
   }

   @Override
   public void rename(String account, String password) {
      // Calling getClass() on each argument throws NullPointerException for null input before any
      // coroutine runs; the same guard appears throughout this class.
      account.getClass();
      password.getClass();
      // Only account is passed to the coroutine, and whatever runBlockingDefault returns is
      // discarded.
      Checks.runBlockingDefault((kotlin.jvm.functions.Function2) (scope, c) -> DelServerKt.delServer(this, account, (Continuation) c));
   }

   @Override
   public String resolveAccount(String path) {
      path.getClass();
      throw new NotImplementedError();
   }

   @Override
   public boolean isFolder(String account, String password, String path) {
      account.getClass();
      password.getClass();
      path.getClass();
      // Returns the unboxed Boolean of the deleteFile coroutine for path; account
      // and password are only null-checked.
      return ((Boolean)Checks.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> DeleteFileKt.deleteFile(this, path, (Continuation) c))).booleanValue();
   }

   /**
    * Never returns null: if ObjectsUtil returns instead of throwing, the trailing throw null
    * raises NullPointerException.
    */
   public final MegaDriveHelper getHelper() {
      MegaDriveHelper driveHelper = this.helper;
      if (driveHelper != null) {
         return driveHelper;
      } else {
         ObjectsUtil.throwUninitializedPropertyAccessException("helper");
         throw null;
      }
   }

   @Override
   public boolean isConnected() {
      return false;
   }

   @Override
   public FileInfo getThumbnail(String account, String password, String path, boolean refresh) {
      path.getClass();
      return this.getHelper().getFileInfo(path, refresh);
   }

   @Override
   public void deleteFile(String basePath, String sessionFile) {
      basePath.getClass();
      sessionFile.getClass();
      // Replaces the helper's API instance and session store with new ones built from basePath and
      // sessionFile. This is the step that makes getMegaApi and sessionCache usable elsewhere, and
      // calling it again drops the previous instances.
      this.getHelper().megaApi = new MegaApiAndroid("", "", basePath);
      this.getHelper().sessionCache = new BackupManager(sessionFile, 19);
   }

   @Override
   public boolean renameFile(String account, String password, String question, String newPath) {
      question.getClass();
      newPath.getClass();
      return ((Boolean)Checks.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> RenameFileKt.renameFile(this, question, newPath, (Continuation) c))).booleanValue();
   }

   @Override
   public boolean addServer(String name, String question) {
      name.getClass();
      question.getClass();
      // The session is stored only when the coroutine reports success; a failed attempt leaves
      // sessionCache unchanged.
      boolean success = ((Boolean)Checks.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> AddServerSuccessKt.addServerSuccess(this, name, question, (Continuation) c))).booleanValue();
      if (success) {
         MegaDriveHelper driveHelper = this.getHelper();
         BackupManager sessionCache = driveHelper.sessionCache;
         if (sessionCache != null) {
            // The session is dumped only after success, so the stored string belongs to the new
            // session. A null dump throws NullPointerException before the cache is touched.
            String dumpSession = driveHelper.getMegaApi().dumpSession();
            dumpSession.getClass();
            // Writers lock the backing HashMap itself. put replaces any session already stored
            // under the same name, and save() is called after the lock is released.
            synchronized ((HashMap) sessionCache.secondary) {
               ((HashMap) sessionCache.secondary).put(name, dumpSession);
            }
            sessionCache.saveSession();
         } else {
            // Reached when deleteFile has not yet created the session store.
            ObjectsUtil.throwUninitializedPropertyAccessException("sessionCache");
            throw null;
         }
      }

      return success;
   }

   @Override
   public String createShare(String account, String password, String path) {
      path.getClass();
      // The coroutine result is cast to String unchecked, so the caller gets exactly what the
      // coroutine produced, null included.
      return (String)Checks.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> CreateShareKt.createShare(this, path, (Continuation) c));
   }

   @Override
   public InputStream openThumbnail(String account, String password, String path) throws FileNotFoundException {
      account.getClass();
      password.getClass();
      path.getClass();
      // The coroutine yields a local cache path, which is then opened as a FileInputStream; a
      // missing file surfaces as FileNotFoundException.
      String cachePath = (String)Checks.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> GetThumbnailCachePathKt.getThumbnailCachePath(this, path, (Continuation) c));
      return cachePath == null || cachePath.length() <= 0 ? null : new FileInputStream(cachePath);
   }

   @Override
   public boolean createFile(String account, String password, String path, boolean isFolder) {
      account.getClass();
      password.getClass();
      path.getClass();
      // FilePathUtils splits path into the name and parent given to the coroutine; folders and plain
      // files use separate coroutines with the same arguments.
      String name = FilePathUtils.getFileName(path);
      String parent = FilePathUtils.getParentPath(path);
      if (isFolder) {
         return ((Boolean)Checks.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> CreateFileFolderKt.createFileFolder(this, name, parent, (Continuation) c))).booleanValue();
      } else {
         return ((Boolean)Checks.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> CreateFileUploadKt.createFileUpload(this, name, parent, (Continuation) c))).booleanValue();
      }
   }

   @Override
   public long getLeftSpaceSize(String account, String password, String path) {
      path.getClass();
      // The first coroutine runs to completion before the second starts; the second's Number
      // result becomes the returned long.
      Checks.runBlockingDefault((kotlin.jvm.functions.Function2) (scope, c) -> GetLeftSpaceSizeLoginKt.getLeftSpaceSizeLogin(this, account, password, (Continuation) c));
      return ((Number)Checks.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> GetLeftSpaceSizeDetailsKt.getLeftSpaceSizeDetails(this, (Continuation) c))).longValue();
   }

   @Override
   public boolean removeShare(String account, String password, String question) {
      question.getClass();
      return ((Boolean)Checks.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> RemoveShareKt.removeShare(this, question, (Continuation) c))).booleanValue();
   }

   @Override
   public void onSelected(String account) {
      account.getClass();
      this.getHelper().onSelected(account);
   }

   @Override
   public OutputStream openOutputStream(long offset, String account, String password, String path) {
      try {
         path.getClass();
         MegaDriveHelper driveHelper = this.getHelper();
         String cacheDir = driveHelper.megaCacheDir;
         // With megaCacheDir /cache and a file name report.pdf taken from path, writes go to
         // /cache/report.pdf. Two remote files with the same name therefore share one local file.
         StringBuilder builder = new StringBuilder(cacheDir);
         builder.append('/');
         builder.append(FilePathUtils.getFileName(path));
         String cachePath = builder.toString();
         CachedFileOutputStream stream = new CachedFileOutputStream(cachePath);
         // The callback receives the stream, the helper, the local cache path and the remote path
         // together.
         stream.callback = new TransferRunnable(20, stream, driveHelper, cachePath, path);
         return stream;
      } catch (Throwable thrown) {
         // Any checked exception, such as one from opening the cache file, is rethrown unchanged
         // even though no throws clause declares it.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public InputStream openInputStream(long offset, String account, String password, String path) {
      path.getClass();
      MegaDriveHelper driveHelper = this.getHelper();
      StreamBuffer stream = new StreamBuffer();
      // Stays 0 when the helper has no FileInfo for path; otherwise it is the remaining byte
      // count, e.g. size 1000 and offset 200 gives 800.
      long length = 0L;
      FileInfo info = this.getHelper().getFileInfo(path, false);
      if (info != null) {
         length = info.size - offset;
      }

      // The buffer is returned immediately. A PurchaseMatch wrapping that same buffer is the
      // listener passed to startStreaming.
      driveHelper.getMegaApi().startStreaming(driveHelper.getMegaApi().getNodeByPath(path), offset, length, new PurchaseMatch((InputStream)stream, 18, driveHelper, false));
      return stream;
   }

   @Override
   public String getRootId() {
      throw new NotImplementedError();
   }

   @Override
   public boolean checkIsFolder(String account, String password, String path) throws DriveException {
      MegaNode node = this.getHelper().getMegaApi().getNodeByPath(path);
      // A path the SDK cannot resolve is reported as a DriveException rather than as false.
      if (node == null) {
         throw new DriveException("file not found", DriveException.ERROR.ERR_OPERATION_NOT_SUPPORT);
      } else {
         return node.isFolder();
      }
   }

   @Override
   public boolean moveFile(String account, String password, String sourcePath, String targetPath) {
      sourcePath.getClass();
      targetPath.getClass();
      return ((Boolean)Checks.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> MoveFileKt.moveFile(this, sourcePath, targetPath, (Continuation) c))).booleanValue();
   }

   @Override
   public boolean copyFile(String account, String password, String sourcePath, String targetPath) {
      sourcePath.getClass();
      targetPath.getClass();
      return ((Boolean)Checks.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> CopyFileKt.copyFile(this, sourcePath, targetPath, (Continuation) c))).booleanValue();
   }

   @Override
   public boolean exists(String account, String password, String path, boolean refresh) {
      account.getClass();
      password.getClass();
      path.getClass();
      MegaDriveHelper driveHelper = this.getHelper();
      // When getMyEmail returns null, the helper's exits coroutine runs to completion before the
      // node lookup.
      if (driveHelper.getMegaApi().getMyEmail() == null) {
         Checks.runBlockingDefault((kotlin.jvm.functions.Function2) (scope, c) -> driveHelper.fetchNodes2((Continuation) c));
      }

      MegaNode node = driveHelper.getMegaApi().getNodeByPath(path);
      if (node != null) {
         return true;
      } else {
         return false;
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates unchanged and
      // the declared RuntimeException is never returned.
      throw (T) thrown;
   }
}
