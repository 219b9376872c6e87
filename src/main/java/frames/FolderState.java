/*
 * Derives a folder's classification and allowed operations from its path and its entry list, all
 * computed once in the constructor into public fields. Path flags come first, from
 * FilePathUtils.getPathType and the FilePathUtils predicates, and one of them (writable) then steers the
 * entry scan. The scan walks every entry and can only narrow permissions: sortable, opsEnabled,
 * canShare, canCopy and canMove start true and are only ever cleared, while the item-kind flags
 * start false and are only ever set. Callers read the fields after construction, and nothing
 * recomputes them.
 */
package frames;

import android.text.TextUtils;

import com.selvinex.filemanager.App;

import java.util.List;

public final class FolderState {
    public int type = 0; // default folder type
    public boolean compressed = false;
    public boolean cloud;
    public boolean writable = false;
    public boolean root = false;
    public boolean sdcard = false;
    public boolean archive = false;
    public boolean secure = false;
    public boolean internal = false;
    public boolean remote = false;
    public boolean local = false;
    public boolean shortcut = false;
    public boolean deviceRoot = false;
    public boolean appFolder = false;
    public boolean specialPath = false;
    public boolean network = false;
    public boolean smb = false;
    public boolean ftp = false;
    public boolean favorite = false;
    public boolean trash = false;
    public boolean finder = false;
    public boolean systemPath = false;
    public boolean mtp = false;
    public boolean virtual = false;
    public boolean homePage = false;
    public boolean uri = false;
    public boolean readOnly = false;

    public int entryCount = 0;

    /**
     * Kept as passed, so later changes to the list show through this field but are not reflected
     * in entryCount or any flag.
     */
    public final List entries;
    public boolean sortable = true;
    public boolean pathPin   = false; // 目錄被釘選
    public boolean noLocalItem   = true;
    public boolean opsEnabled   = true;
    public boolean canShare = true;
    public boolean canCopy   = true;    // 複製
    public boolean canMove   = true;    // 移動
    public boolean pinnedItem   = false;
    public boolean pinnedLocalItem= false;
    public boolean cloudLinkItem  = false;
    public boolean specialLinkItem= false;
    public boolean readOnlyLinkItem   = false;
    /** Selected entries: any folder, any file, any pinned (folder) item, any archive. */
    public boolean folderSelected = false;
    public boolean fileSelected = false;
    public boolean hasPinned = false;
    public boolean hasCompressed = false;
    /** Root access is switched on in the settings ("su"). */
    public boolean rootEnabled = false;

    // What the entries hold, for the menu rules (RecordMatcher) that read it.
    public int selectedCount;
    public boolean isRoot, isReadOnly, canOpen;
    public boolean hasImage, hasVideo, hasAudio, hasDocument, hasText, hasArchive, hasApk, hasOther;
    public boolean hasFolder, hasHidden, hasLink, hasCloud, hasRemote, hasNetwork, hasShortcut;
    public boolean hasEncrypted, hasRecycled;

    public FolderState(String path, List entries) {
        this.entries = entries;
        String realPath = path;

        // A URI-form path is converted to a plain path for the type and most predicate checks
        // below; checkPath, isHidden, isSecurePath and the root comparison still receive the
        // original string.
        if (FilePathUtils.isUri(realPath)) {
            uri = true;
            realPath = FilePathUtils.toPath(realPath);
        }

        if ("externalstorage://".equalsIgnoreCase(realPath)) realPath = "/sdcard";

        type = FilePathUtils.getPathType(realPath);

        // 是否為root path
        root = (type == 0);

        // 是否為sdcard 
        FilePathUtils.checkPath(path);
        sdcard = type == 3;
        if (root) {
            TextUtils.equals(path, StoragePathResolver.getExternalStorageRoot());
        }

        specialPath = PathCheckUtils.isHidden(path);
        // Some type codes set two flags at once: type 27 makes the folder both compressed and
        // remote, and type 26 makes it both cloud and ftp.
        compressed = type == 12 || type == 27;
        remote     = type == 27;
        cloud      = type == 14 || type == 26;
        ftp        = type == 26; 
        smb        = type == 16;
        network    = type == 24;
        favorite   = type == 17; 
        systemPath = type == 25 || type == 13; 

        // archive holds if any of the three checks holds, so it can be true even when type is not
        // 31.
        archive = type == 31 || FileNameUtils.isSupportedArchive(realPath) || FileSelectionUtil.isArchivePath(realPath);
        trash      = type == 33; 
        secure     = FileSelectionUtil.isEncryptedPath(path);

        // sdcard and local never both hold, and a trash folder is never local; writable
        // additionally needs one of local or sdcard plus a writable path.
        local = !sdcard && !trash && FileSelectionUtil.isLocalPath(realPath);
        writable   = (local || sdcard) && PathCheckUtils.canWriteTo(realPath);

        appFolder  = realPath != null && realPath.equals("appfolder://");
        virtual    = FileSelectionUtil.isVirtualPath(realPath) &&
                     (realPath == null || !realPath.equals("appfolder://"));
        mtp        = FilePathUtils.isMtpPath(realPath);
        homePage   = realPath != null && realPath.startsWith("#home_page#");
        finder     = realPath != null && realPath.startsWith("finder://");

        internal = FileSelectionUtil.isInternalStorage(realPath);
        deviceRoot = FilePathUtils.isDeviceRootPath(realPath);

        // A device root is never a shortcut, whatever isShortcutPath says.
        shortcut = !deviceRoot && FilePathUtils.isShortcutPath(realPath);

        // With a null list the count is 0 and the scan below is skipped, leaving every
        // entry-driven flag at its default.
        if (entries == null) entryCount = 0;
        else                 entryCount = entries.size();

        if (entries != null) {
            // Every element must be a FileEntry; the unchecked cast fails with ClassCastException
            // on anything else.
            for (FileEntry entry : (List<FileEntry>)entries) {
                // Reassigned on each pass, so pathPin ends up reflecting only the last entry; the
                // identity test counts only a flag stored as Boolean.TRUE, and a missing (null)
                // flag counts as false.
                pathPin  = Boolean.TRUE == entry.getExtra("path_pin");

                FileType state = entry.getFileType();
                // Any directory entry disables sorting and every operation; it counts as a local
                // pinned item when the folder is writable and as another pinned item otherwise.
                if (state.isDirectory) {
                    folderSelected = true;
                    if (writable) {
                        pinnedLocalItem = true;
                        noLocalItem = false;
                    }
                    else pinnedItem  = true;

                    sortable = false;
                    opsEnabled = false;
                    canShare = false;
                    canCopy = false;
                    canMove = false;

                    // readOnly is overwritten by every entry, directory or file, so its final
                    // value comes from the last entry.
                    readOnly = Boolean.TRUE == entry.getExtra("read_only_local_dir");
                } else {
                    // Any file entry means the folder has local items, whether or not it is
                    // writable.
                    noLocalItem = false;
                    fileSelected = true;
                    readOnly = Boolean.TRUE == entry.getExtra("read_only_local_dir");
                    // Checked only until one entry qualifies: an ExactSortKey whose flags have bit
                    // 1 set and bit 0x80 clear, e.g. flags 0x01 sets readOnlyLinkItem but 0x81
                    // does not.
                    if (!readOnlyLinkItem && entry instanceof ExactSortKey) {
                        int flags = ((ExactSortKey)entry).info().flags;
                        if ((flags & 0x80) == 0 && (flags & 1) != 0) {
                            readOnlyLinkItem  = true;
                        }
                    }

                    int etype = FileNameUtils.getFileType(entry);
                    hasCompressed |= FileNameUtils.isArchive(etype);

                    // The type tests run in order and only the first match applies; each branch
                    // clears a different subset, e.g. a special type keeps opsEnabled, a network
                    // type keeps canCopy and a read-only type keeps canShare.
                    if (FileNameUtils.isSpecial(etype)) {
                        canShare = false;
                        canCopy = false;
                        canMove = false;
                    }else
                    if (FileNameUtils.isSecureType(etype)) {
                        opsEnabled = false;
                        canShare = false;
                        canCopy = false;
                        canMove = false;
                    }else
                    if (FileNameUtils.isCloudType(etype)) {
                        cloudLinkItem  = true;
                        opsEnabled = false;
                        canShare = false;
                        canCopy = false;
                        canMove = false;

                    }else
                    if (FileNameUtils.isNetworkType(etype)) {
                        opsEnabled = false;
                        canShare = false;
                        canMove = false;
                    }else
                    if (FileNameUtils.isReadOnlyType(etype)) {
                        opsEnabled = false;
                        canCopy = false;
                        canMove = false;
                    }else
                    if (etype == 589840) {
                        specialLinkItem = true;
                        opsEnabled = false;
                        canCopy = false;
                        canShare = false;
                    }else {
                        // A type matching none of the tests above clears opsEnabled and all three
                        // transfer permissions.
                        opsEnabled = false;

                        canShare = false;
                        canCopy = false;
                        canMove = false;
                    }
                }
            }
        }
        selectedCount = entryCount;
        isRoot = root;
        isReadOnly = readOnly;
        hasCloud = cloud || cloudLinkItem;
        hasLink = readOnlyLinkItem || specialLinkItem;
        hasRemote = remote || smb || ftp;
        hasNetwork = network;
        hasShortcut = shortcut;
        hasEncrypted = secure;
        hasRecycled = trash;
        if (entries != null) {
            for (FileEntry entry : (List<FileEntry>) entries) {
                String name = entry.getName();
                hasHidden |= name != null && name.startsWith(".");
                if (entry.getFileType().isDirectory) {
                    hasFolder = true;
                    continue;
                }
                int kind = FileNameUtils.getFileType(entry);
                canOpen |= kind != 0;
                if (FileNameUtils.isImage(kind)) hasImage = true;
                else if (FileNameUtils.isVideo(kind)) hasVideo = true;
                else if (FileNameUtils.isAudio(kind)) hasAudio = true;
                else if (FileNameUtils.isApk(kind)) hasApk = true;
                else if (FileNameUtils.isArchive(kind)) hasArchive = true;
                else if (FileNameUtils.isText(kind) && kind >= 262192) hasDocument = true;
                else if (FileNameUtils.isText(kind)) hasText = true;
                else hasOther = true;
            }
        }
        hasPinned = pinnedItem || pinnedLocalItem;
        rootEnabled = App.context != null
                && androidx.preference.PreferenceManager.getDefaultSharedPreferences(App.context).getBoolean("su", false);
    }
}
