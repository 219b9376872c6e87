/*
 * Resolves the drawable shown for a file entry. getIcon either returns a default icon at once or,
 * once getInstance has built the singleton and registered its providers, asks the provider
 * registered for the entry's numeric file type for a thumbnail and falls back to getDefaultIcon.
 * Default icons come from getIconByKey, which checks drawableCache (seeded by resetCache), then
 * the maps filled by initIconMaps, then a category icon from getIconResForType. Per-entry state
 * such as the icon file name and the 210 thumbnail flag is kept in the entry's extras.
 */
package frames;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

import java.io.File;
import java.util.HashMap;

/**
 * Centralized provider for resolving icons (drawables) for filesystem
 * entries.
 * <p>
 * Responsibilities:
 * <ul>
 *   <li>Select icon drawable based on {@link FileEntry} type and extension.</li>
 *   <li>Integrate with custom {@link IconProvider} plugins for dynamic or
 *       special-case thumbnails.</li>
 *   <li>Maintain caches of icon resources and drawables to minimize
 *       allocations.</li>
 * </ul>
 */
public final class FileIconProvider {


    /**
     * Global in-memory cache of {@link Drawable} instances keyed by icon token.
     * Filled with some base icons by {@link #resetCache()}.
     */
    public static final HashMap<String, Drawable> drawableCache = new HashMap<>();

    /**
     * Registered {@link IconProvider} instances keyed by file category id
     * (as string).
     */
    public static final HashMap<String, IconProvider> providers = new HashMap<>();

    /**
     * Set only by getInstance; while it is null, getIcon never reaches the providers and
     * getIconByKey can only return the "-1" cache entry.
     */
    public static FileIconProvider instance;
    /**
     * Keyed by a numeric file type written as a string, or by a named key such as "smb_server";
     * filled by initIconMaps and checked first by getIconByKey.
     */
    public static final HashMap<String, Integer> iconResByType = new HashMap<>();
    /**
     * Keys whose drawables getIconByKey loads through ContextCompat, with the folder icon as a
     * fallback when loading throws.
     */
    public static final HashMap<String, Integer> specialIconRes = new HashMap<>();

    /**
     * Maps server kinds to corner badge drawables; filled by initIconMaps.
     */
    public static final HashMap<String, Integer> cornerIconRes = new HashMap<>();
    /**
     * Lets resetCache seed the cache once per instance; getInstance sets it to false just before
     * calling resetCache.
     */
    public boolean initialized;


    /**
     * When true, getIcon skips its early default-icon return and goes through the provider path,
     * and getDefaultIcon no longer returns the outer-app icon for ExactSortKey entries.
     */
    public static boolean useDefaultIcons = false;

    /**
     * Registers a new {@link IconProvider} plugin.
     *
     * @param iconProvider provider that can resolve thumbnails and cache
     *                     locations for specific file types
     */
    public static void registerProvider(IconProvider iconProvider) {
        // A provider is stored once for each type it reports, so a later registration that reports
        // the same type replaces the earlier one.
        for (String type : iconProvider.getTypes()) {
            // Empty type strings are skipped so they never become lookup keys.
            if (!StringUtil.isEmpty(type)) {
                providers.put(type, iconProvider);
            }
        }
    }


    /**
     * Without useDefaultIcons, only entries flagged for a 210 thumbnail or carrying
     * force_thumbnail=true get past the first check; everything else gets a default icon at once.
     */
    public static Drawable getIcon(FileEntry fileItem) {
        Drawable icon;
        try {
            if (!useDefaultIcons && !needs210Thumbnail(fileItem)) {
                Object forceThumbnail = fileItem.getExtra("force_thumbnail");
                // Only a Boolean true counts; a missing or non-Boolean extra means not forced.
                boolean forced = forceThumbnail instanceof Boolean && (Boolean) forceThumbnail;
                if (!forced) {
                    return getDefaultIcon(fileItem);
                }
            }

            // The provider path needs the singleton, because the providers are registered while
            // getInstance builds it.
            if (instance != null) {
                // stores the icon file name on the item
                getIconFileName(fileItem);
                // Directories never get provider thumbnails; only device paths with a resolvable
                // device name get a special icon.
                if (fileItem.getFileType().isDirectory) {
                    if (FileSelectionUtil.isDevicePath(fileItem.getPath())) {
                        String iconName = DeviceIcons.resolve((String) fileItem.getExtra("device_name"));
                        if (iconName != null) {
                            return DrawableUtils.fromName(iconName);
                        }
                    }

                    return getDefaultIcon(fileItem);
                }

                // The provider map is keyed by the file type as a string, the same form
                // registerProvider stores.
                int fileType = FileNameUtils.getFileType(fileItem);
                IconProvider provider = providers.get(String.valueOf(fileType));
                icon = null;
                // Entries with thumbnails disabled skip the provider and go straight to the
                // default icon.
                if (provider != null && fileItem.isThumbnailEnabled()) {
                    try {
                        // Any Throwable from the provider is swallowed and treated the same as a
                        // null thumbnail.
                        icon = provider.loadThumbnail(fileItem);
                    } catch (Throwable ignored) {
                    }

                    if (icon == null) {
                        // Reported only when a provider was tried and gave nothing, not when no
                        // provider exists.
                        fileItem.onThumbnailFailed();
                    }
                }

                if (icon == null) {
                    icon = getDefaultIcon(fileItem);
                }

                return icon;
            }

            // No singleton yet, so nothing beyond the default icon can be resolved.
            return getDefaultIcon(fileItem);
        } catch (NullPointerException e) {
            e.printStackTrace();
            // On a NullPointerException anywhere above, the cached unknown icon is returned; it is
            // null if resetCache has not run.
            icon = drawableCache.get("-1");
        }

        return icon;
    }

    /**
     * Returns the name stored on the entry if there is one; otherwise it builds one from the MD5
     * hex of the path passed through toCacheKey, then the last-modified time, with a prefix chosen
     * by type.
     */
    public static String getIconFileName(FileEntry fileInfo) {
        String iconFileName = null;

        if (fileInfo.getExtra("item_icon_file_name") != null) {
            iconFileName = (String) fileInfo.getExtra("item_icon_file_name");
        }

        if (iconFileName != null) {
            return iconFileName;
        }

        if (fileInfo.getFileType().isDirectory) {
            // Directories are named by their file type key alone, so all folders of one type share
            // a name.
            iconFileName = fileInfo.getFileType().key;
        } else {
            int fileType = FileNameUtils.getFileType(fileInfo);

            // The 210 flag is tested before the audio and video checks, so a flagged audio file
            // gets "210_" and not "album_".
            if (needs210Thumbnail(fileInfo)) {
                iconFileName = "210_" + FileSelectionUtil.toCacheKey(ThreadDigests.hexDigest(fileInfo.getPath())) + fileInfo.lastModified();
            } else if (FileNameUtils.isAudio(fileType)) {
                iconFileName = "album_" + FileSelectionUtil.toCacheKey(ThreadDigests.hexDigest(fileInfo.getPath())) + fileInfo.lastModified();
            } else if (FileNameUtils.isVideo(fileType)) {
                // For example a video with last-modified 1000 gets "video_" + key + "1000", so
                // touching the file gives it a new name.
                iconFileName = "video_" + FileSelectionUtil.toCacheKey(ThreadDigests.hexDigest(fileInfo.getPath())) + fileInfo.lastModified();
            } else {
                iconFileName = FileSelectionUtil.toCacheKey(ThreadDigests.hexDigest(fileInfo.getPath())) + fileInfo.lastModified();
            }
        }

        // Records the name on the entry; getIcon calls this method for that effect and ignores the
        // return value.
        fileInfo.putExtra(iconFileName, "item_icon_file_name");
        return iconFileName;
    }

    /**
     * Built lazily on first call; later calls return the same instance and ignore the context.
     */
    public static FileIconProvider getInstance(Context context) {
        if (instance == null) {
            FileIconProvider provider = new FileIconProvider();
            // Cleared first so that resetCache seeds drawableCache for this new instance.
            provider.initialized = false;
            provider.resetCache();
            ResourceIconProvider resourceProvider = new ResourceIconProvider(context, 0);
            // The theme mode is read once here, so a later theme change does not reach these
            // providers.
            resourceProvider.themeMode = ThemeUtils.getThemeMode();
            // Registration order matters: for a type reported by more than one of these providers,
            // the one registered last keeps it.
            registerProvider(resourceProvider);
            resourceProvider = new ResourceIconProvider(context, 2);
            resourceProvider.themeMode = ThemeUtils.getThemeMode();
            registerProvider(resourceProvider);
            ContextIconProvider contextProvider = new ContextIconProvider(context);
            registerProvider(contextProvider);
            ResourceIconProvider defaultProvider = new ResourceIconProvider(context);
            registerProvider(defaultProvider);
            // Published only after the providers are registered, so getIcon's provider path always
            // finds them.
            instance = provider;
        }

        return instance;
    }

    /**
     * Lookup order is a resolvable device name, then the outer-app icon for ExactSortKey entries,
     * then a key from the file type.
     */
    public static Drawable getDefaultIcon(FileEntry fileInfo) {
        String deviceName = (String) fileInfo.getExtra("device_name");
        if (StringUtil.isNotEmpty(deviceName)) {
            String iconName = DeviceIcons.resolve(deviceName);
            if (iconName != null) {
                return DrawableUtils.fromName(iconName);
            }
        }

        String iconKey;
        // Instances of ExactSortKey get a fixed icon unless useDefaultIcons is set.
        if (fileInfo instanceof ExactSortKey && !useDefaultIcons) {
            return App.context.getResources().getDrawable(R.drawable.ic_outer_app_light);
        }

        if (fileInfo.getFileType().isDirectory) {
            // Directories use their type key, for example "folder", which resetCache keeps in
            // drawableCache.
            iconKey = fileInfo.getFileType().key;
        } else {
            if (FileSelectionUtil.isHtmlPath(fileInfo.getPath())) {
                // HTML paths get the key that initIconMaps maps to the HTML icon, whatever their
                // detected type.
                iconKey = String.valueOf(262194);
            } else {
                // Otherwise the numeric file type becomes the key, matching the string keys in
                // iconResByType.
                iconKey = Integer.toString(FileNameUtils.getFileType(fileInfo));
            }
        }

        return getIconByKey(iconKey);
    }


    /**
     * A cache hit is returned without locking; on a miss the cache is checked again inside the
     * lock, then the resource maps are tried. Drawables found in the maps are returned without
     * being added to drawableCache, so only keys seeded by resetCache are ever cache hits.
     */
    public static Drawable getIconByKey(String iconKey) {
        HashMap<String, Drawable> cache = drawableCache;
        Drawable icon = cache.get(iconKey);
        if (icon != null) {
            // For "folder" a freshly loaded drawable is returned instead of the shared cached one.
            if ("folder".equals(iconKey)) {
                return App.context.getResources().getDrawable(R.drawable.ic_outer_folder_light);
            } else {
                return icon;
            }
        }

        // Locks the same map that resetCache locks, so a lookup never sees the cache while it is
        // being cleared and reseeded.
        synchronized (cache) {
            icon = cache.get(iconKey);
            if (icon != null) {
                if ("folder".equals(iconKey)) {
                    return App.context.getResources().getDrawable(R.drawable.ic_outer_folder_light);
                }

                return icon;
            }

            // Before getInstance has run, every key that missed the cache maps to the unknown
            // icon.
            if (instance == null) {
                return drawableCache.get("-1");
            }

            // Named and per-type overrides win; special keys come next; anything else is treated
            // as a numeric file type.
            if (iconResByType.containsKey(iconKey)) {
                int resId = iconResByType.get(iconKey);
                icon = App.context.getResources().getDrawable(resId);
            } else if (specialIconRes.containsKey(iconKey)) {
                int resId = specialIconRes.get(iconKey);
                Resources res = App.context.getResources();

                try {
                    icon = androidx.core.content.ContextCompat.getDrawable(App.context, resId);
                } catch (Exception e) {
                    // If the special drawable cannot be loaded, the folder icon stands in.
                    icon = res.getDrawable(R.drawable.ic_outer_folder_light);
                }
            } else {
                try {
                    // A non-numeric key that is in neither map, for example "foo", throws here, is
                    // caught, and ends at the "-1" fallback below.
                    int resId = getIconResForType(Integer.parseInt(iconKey));
                    icon = App.context.getResources().getDrawable(resId);
                } catch (NumberFormatException ignored) {
                }
            }

            if (icon != null) {
                return icon;
            }
        }

        return drawableCache.get("-1");
    }

    /**
     * The category checks run in a fixed order (image, audio, video, text, archive), so a type
     * matching several gets the first; types matching none get the unknown icon.
     */
    public static int getIconResForType(int fileType) {
        if (FileNameUtils.isImage(fileType)) {
            return R.drawable.ic_outer_image;
        } else if (FileNameUtils.isAudio(fileType)) {
            return R.drawable.ic_outer_audio;
        } else if (FileNameUtils.isVideo(fileType)) {
            return R.drawable.ic_outer_video;
        } else if (FileNameUtils.isText(fileType)) {
            return R.drawable.ic_outer_text_light;
        } else {
            return FileNameUtils.isArchive(fileType) ? R.drawable.ic_outer_archive_light : R.drawable.ic_outer_unknown_light;
        }
    }

    /**
     * Same choice as getIconByKey but returns the resource id: directories always get the folder
     * icon, then the per-type override, then the category icon.
     */
    public static int getIconResId(FileEntry fileItem) {
        if (fileItem.getFileType().isDirectory) {
            return R.drawable.ic_outer_folder_light;
        }
        int type = FileNameUtils.getFileType(fileItem);
        Integer iconRes = iconResByType.get(String.valueOf(type));
        if (iconRes == null) {
            return getIconResForType(type);
        }
        return iconRes;
    }

    /**
     * Edge in pixels: 210 for flagged entries, 384 for large-thumbnail paths, 144 otherwise.
     */
    public static int getThumbnailSize(FileEntry fileInfo) {
        if (needs210Thumbnail(fileInfo)) {
            return 210;
        } else {
            return FileSelectionUtil.isLargeThumbnailPath(fileInfo.getPath()) ? 384 : 144;
        }
    }

    /**
     * Returns false when no provider handles the type. Returns true when the provider's thumbnail
     * file for the path exists and the entry is not flagged for 210, after deleting the item's own
     * thumbnail file if present; otherwise it reports whether the item thumbnail exists.
     */
    public static boolean removeCachedThumbnail(FileEntry fileItem) {
        int fileType = FileNameUtils.getFileType(fileItem);
        IconProvider provider = providers.get(String.valueOf(fileType));
        if (provider != null) {
            // The item thumbnail is deleted only in this branch; the result of delete is not
            // checked.
            if (FileUtil.exists(provider.getThumbnailPath(fileItem.getPath())) && !needs210Thumbnail(fileItem)) {
                if (FileUtil.exists(provider.getItemThumbnailPath(fileItem))) {
                    (new File(provider.getItemThumbnailPath(fileItem))).delete();
                }

                return true;
            }

            return FileUtil.exists(provider.getItemThumbnailPath(fileItem));
        }

        return false;
    }

    /**
     * Clears and refills all three maps, so it can run again without leaving stale entries; for a
     * repeated key the later put replaces the earlier one.
     */
    public static void initIconMaps() {
        HashMap<String, Integer> resMap = iconResByType;
        resMap.clear();
        resMap.put(String.valueOf(65536), R.drawable.ic_outer_apk);
        resMap.put(String.valueOf(45057), R.drawable.ic_outer_xapk);
        resMap.put(String.valueOf(45059), R.drawable.ic_outer_apkm);
        resMap.put(String.valueOf(45060), R.drawable.ic_outer_apks);
        resMap.put(String.valueOf(45061), R.drawable.ic_outer_sapk);
        resMap.put(String.valueOf(262192), R.drawable.ic_outer_word_light);
        resMap.put(String.valueOf(262209), R.drawable.ic_outer_word_light);
        resMap.put(String.valueOf(262193), R.drawable.ic_outer_excel_light);
        resMap.put(String.valueOf(262210), R.drawable.ic_outer_excel_light);
        resMap.put(String.valueOf(262199), R.drawable.ic_outer_powerpoint);
        resMap.put(String.valueOf(262211), R.drawable.ic_outer_powerpoint);
        resMap.put(String.valueOf(327741), R.drawable.ic_outer_word_light);
        resMap.put(String.valueOf(262224), R.drawable.ic_outer_word_light);
        resMap.put(String.valueOf(262228), R.drawable.ic_outer_excel_light);
        resMap.put(String.valueOf(262226), R.drawable.ic_outer_powerpoint);
        resMap.put(String.valueOf(262225), R.drawable.ic_outer_word_light);
        resMap.put(String.valueOf(262229), R.drawable.ic_outer_excel_light);
        resMap.put(String.valueOf(262227), R.drawable.ic_outer_powerpoint);
        resMap.put(String.valueOf(262231), R.drawable.ic_outer_json);
        resMap.put(String.valueOf(262230), R.drawable.ic_outer_markdown);
        resMap.put(String.valueOf(262208), R.drawable.ic_outer_chm_light);
        resMap.put(String.valueOf(262194), R.drawable.ic_outer_html_light);
        resMap.put(String.valueOf(327737), R.drawable.ic_outer_pdf);
        resMap.put(String.valueOf(262204), R.drawable.ic_outer_ebook_light);
        resMap.put(String.valueOf(393291), R.drawable.ic_outer_bt_light);
        resMap.put(String.valueOf(458753), R.drawable.ic_outer_flash_light);
        resMap.put(String.valueOf(589840), R.drawable.ic_outer_encrypt_light);
        resMap.put(String.valueOf(196666), R.drawable.ic_outer_m3u);
        resMap.put(String.valueOf(655430), R.drawable.ic_outer_subtitle);
        resMap.put(String.valueOf(655431), R.drawable.ic_outer_subtitle);
        resMap.put(String.valueOf(655432), R.drawable.ic_outer_subtitle);
        resMap.put(String.valueOf(655433), R.drawable.ic_outer_subtitle);
        resMap.put(String.valueOf(655434), R.drawable.ic_outer_subtitle);
        // Named keys for servers and remote storage share the map with the numeric type keys.
        resMap.put("smb_server", R.drawable.ic_outer_smb_light);
        resMap.put("bt_server_bonded_pc", R.drawable.ic_outer_pc_bt_light);
        resMap.put("bt_server_pc", R.drawable.ic_outer_pc_light);
        resMap.put("bt_server_bonded_phone", R.drawable.ic_outer_phone_bt_light);
        resMap.put("bt_server_phone", R.drawable.ic_outer_phone_light);
        resMap.put("bt_server_bonded_other", R.drawable.ic_outer_device_unknown_light);
        resMap.put("bt_server_other", R.drawable.ic_outer_unknown_type_light);
        resMap.put("netdisk_server_dropbox", R.drawable.ic_netdisk_dropbox);
        resMap.put("netdisk_server_skydrv", R.drawable.ic_netdisk_skydrv);
        resMap.put("netdisk_server_gdrive", R.drawable.ic_netdisk_gdrive);
        resMap.put("netdisk_server_yandex", R.drawable.ic_netdisk_yandex);
        resMap.put("netdisk_server_mega", R.drawable.ic_netdisk_mega);
        resMap.put("netdisk_server_box", R.drawable.ic_netdisk_box);
        resMap.put("netdisk_server_nextcloud", R.drawable.ic_netdisk_nextcloud);
        resMap.put("netdisk_server", R.drawable.ic_outer_smb_light);
        resMap.put("netdisk_folder_other", R.drawable.ic_outer_unknown_type_light);
        resMap.put("create_site", R.drawable.ic_outer_create_site);
        resMap.put("flashair-server", R.drawable.ic_outer_flashair);
        // "-1" is the unknown-type key, the same key used for the fallback drawable in
        // drawableCache.
        resMap.put("-1", R.drawable.ic_outer_unknown_light);
        resMap.put(String.valueOf(327741), R.drawable.ic_outer_word_light);
        resMap.put(String.valueOf(593920), R.drawable.ic_outer_excel_light);
        resMap.put(String.valueOf(593921), R.drawable.ic_outer_powerpoint);
        resMap.put(String.valueOf(598016), R.drawable.ic_outer_ebook_light);
        resMap.put(String.valueOf(598017), R.drawable.ic_outer_ebook_light);
        resMap.put(String.valueOf(598018), R.drawable.ic_outer_ebook_light);
        resMap.put(String.valueOf(598019), R.drawable.ic_outer_ebook_light);
        resMap.put(String.valueOf(598020), R.drawable.ic_outer_ebook_light);
        resMap.put(String.valueOf(393292), R.drawable.ic_outer_ebook_light);
        resMap.put(String.valueOf(598020), R.drawable.ic_outer_ebook_light);
        resMap.put(String.valueOf(524292), R.drawable.ic_outer_ebook_light);
        resMap.put(String.valueOf(524293), R.drawable.ic_outer_ebook_light);
        resMap.put(String.valueOf(524290), R.drawable.ic_outer_ebook_light);
        // The same local now refills the corner badge map.
        resMap = cornerIconRes;
        resMap.clear();
        resMap.put("netdisk_server_dropbox", R.drawable.ic_corner_netdisk_dropbox);
        resMap.put("netdisk_server_skydrv", R.drawable.ic_corner_netdisk_skydrv);
        resMap.put("netdisk_server_gdrive", R.drawable.ic_corner_netdisk_gdrive);
        resMap.put("netdisk_server_yandex", R.drawable.ic_corner_netdisk_yandex);
        resMap.put("smb_server", R.drawable.ic_corner_smb);
        resMap.put("ftp_server", R.drawable.ic_corner_ftp);
        resMap.put("ftps_server", R.drawable.ic_corner_ftps);
        resMap.put("sftp_server", R.drawable.ic_corner_sftp);
        resMap.put("", R.drawable.ic_corner_default);
        resMap.put("", R.drawable.ic_corner_default);
        resMap.put("netdisk_server_mega", R.drawable.ic_corner_netdisk_mega);
        resMap.put("netdisk_server_box", R.drawable.ic_corner_netdisk_box);
        resMap.put("netdisk_server_nextcloud", R.drawable.ic_corner_netdisk_nextcloud);
        // The same local now refills the special map, whose drawables getIconByKey loads through
        // ContextCompat.
        resMap = specialIconRes;
        resMap.clear();
        resMap.put("folder_shared", R.drawable.ic_folder_shared);
        resMap.put("netdisk_folder_photo", R.drawable.ic_folder_netdisk_photo);
        resMap.put("folder_shared_drives", R.drawable.ic_corner_shared_drives);
    }

    /**
     * A missing extra means false; a present value must be a Boolean, or the cast throws.
     */
    public static boolean needs210Thumbnail(FileEntry fileInfo) {
        Object needThumbnail = fileInfo.getExtra("need_210_thumbnail");
        return needThumbnail != null && (Boolean) needThumbnail;
    }

    /**
     * Does nothing when no provider handles the entry's type; failures from the provider are
     * swallowed.
     */
    public static void saveThumbnail(FileEntry fileInfo, String iconId) {
        int category = FileNameUtils.getFileType(fileInfo);
        IconProvider provider = providers.get(String.valueOf(category));
        if (provider != null) {
            try {
                provider.saveThumbnail(fileInfo, iconId);
            } catch (Throwable ignored) {

            }
        }
    }

    /**
     * Null entries, directories and excluded paths never show thumbnails.
     */
    public static boolean canShowThumbnail(FileEntry fileInfo) {
        if (fileInfo != null && !fileInfo.getFileType().isDirectory) {
            String path = fileInfo.getPath();
            boolean excluded = FileSelectionUtil.isThumbnailExcluded(path);
            if (excluded) {
                return false;
            } else {
                int category = FileNameUtils.getFileType(fileInfo);

                // By operator precedence this reads (image or video or type 327737 or (a
                // large-thumbnail path whose type has a provider)) and the type is not 65558, so
                // 65558 is refused even when an earlier test matches.
                return (FileNameUtils.isImage(category) || FileNameUtils.isVideo(category) || category == 327737
                        || FileSelectionUtil.isLargeThumbnailPath(path) && providers.containsKey(String.valueOf(category)))
                        && category != 65558;
            }
        } else {
            return false;
        }
    }


    /**
     * Runs once per instance and holds the cache lock, so getIconByKey cannot read a half-reset
     * cache.
     */
    public final void resetCache() {
        synchronized (drawableCache) {
            if (!initialized) {
                initialized = true;

                for (String key : specialIconRes.keySet()) {
                    drawableCache.remove(key);
                }

                HashMap<String, Drawable> cache = drawableCache;
                // After clearing, only "folder", "-1" and "netdisk_folder" are seeded; these are
                // the keys that can hit the cache.
                cache.clear();
                cache.put("folder", App.context.getResources().getDrawable(R.drawable.ic_outer_folder_light));
                cache.put("-1", App.context.getResources().getDrawable(R.drawable.ic_outer_unknown_light));
                cache.put("netdisk_folder", App.context.getResources().getDrawable(R.drawable.ic_outer_folder_light));
            }
        }
    }
}
