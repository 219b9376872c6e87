/*
 * Maps each icon the UI needs to a drawable resource ID, mostly choosing between a dark and a
 * light variant. Each static accessor asks isDarkTheme on every use, which compares the theme name
 * from SettingActivity with Dark, so nothing is cached in this class and results track the current
 * setting. A few accessors ignore the theme, and one follows a stored preference instead.
 * refreshCaches is the separate entry point that resets icon provider and tool state held outside
 * this class.
 */
package frames;

import androidx.annotation.DrawableRes;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.SettingActivity;

/**
 * 集中管理应用主题图标
 * 多数图标根据isDarkTheme()返回适当的深色/浅色版本
 */
public class ThemeIcons {

    @DrawableRes
    public static int noneIcon() {
        // A view that stored an earlier result keeps the old variant after a theme switch until it
        // calls again.
        return isDarkTheme() ? R.drawable.ic_none : R.drawable.ic_none_light;
    }

    /**
     * From here through wordIcon the pairs follow one naming rule: the base name in dark, and the
     * base name plus _light otherwise. For example, apkIcon gives ic_outer_apk or
     * ic_outer_apk_light.
     */
    @DrawableRes
    public static int apkIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_apk : R.drawable.ic_outer_apk_light;
    }

    @DrawableRes
    public static int appIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_app : R.drawable.ic_outer_app_light;
    }

    @DrawableRes
    public static int archiveIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_archive : R.drawable.ic_outer_archive_light;
    }

    @DrawableRes
    public static int btIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_bt : R.drawable.ic_outer_bt_light;
    }

    @DrawableRes
    public static int chmIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_chm : R.drawable.ic_outer_chm_light;
    }

    /**
     * Separate from unknownIcon and unknownTypeIcon; each of the three returns its own resource
     * pair.
     */
    @DrawableRes
    public static int deviceUnknownIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_device_unknown : R.drawable.ic_outer_device_unknown_light;
    }

    @DrawableRes
    public static int ebookIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_ebook : R.drawable.ic_outer_ebook_light;
    }

    @DrawableRes
    public static int encryptIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_encrypt : R.drawable.ic_outer_encrypt_light;
    }

    @DrawableRes
    public static int excelIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_excel : R.drawable.ic_outer_excel_light;
    }

    @DrawableRes
    public static int flashIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_flash : R.drawable.ic_outer_flash_light;
    }

    @DrawableRes
    public static int htmlIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_html : R.drawable.ic_outer_html_light;
    }

    @DrawableRes
    public static int imageIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_image : R.drawable.ic_outer_image_light;
    }

    @DrawableRes
    public static int pcBtIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_pc_bt : R.drawable.ic_outer_pc_bt_light;
    }

    @DrawableRes
    public static int pcIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_pc : R.drawable.ic_outer_pc_light;
    }

    @DrawableRes
    public static int pdfIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_pdf : R.drawable.ic_outer_pdf_light;
    }

    @DrawableRes
    public static int phoneBtIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_phone_bt : R.drawable.ic_outer_phone_bt_light;
    }

    @DrawableRes
    public static int phoneIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_phone : R.drawable.ic_outer_phone_light;
    }

    @DrawableRes
    public static int powerpointIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_powerpoint : R.drawable.ic_outer_powerpoint_light;
    }

    @DrawableRes
    public static int smbIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_smb : R.drawable.ic_outer_smb_light;
    }

    @DrawableRes
    public static int textIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_text : R.drawable.ic_outer_text_light;
    }

    @DrawableRes
    public static int unknownIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_unknown : R.drawable.ic_outer_unknown_light;
    }

    @DrawableRes
    public static int unknownTypeIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_unknown_type : R.drawable.ic_outer_unknown_type_light;
    }

    @DrawableRes
    public static int videoIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_video : R.drawable.ic_outer_video_light;
    }

    @DrawableRes
    public static int wordIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_word : R.drawable.ic_outer_word_light;
    }

    /**
     * Unlike the suffixed pairs, wk and wl have unrelated names, so which one is the dark variant
     * can only be checked against the drawables themselves. The same holds for the other
     * short-named pairs below.
     */
    @DrawableRes
    public static int logIcon() {
        return isDarkTheme() ? R.drawable.wk : R.drawable.wl;
    }

    /**
     * Home-screen accessors use the ic_home_ prefix with the same _light rule, mixed with
     * short-named pairs.
     */
    @DrawableRes
    public static int loggerIcon() {
        return isDarkTheme() ? R.drawable.ic_home_logger_new : R.drawable.ic_home_logger_new_light;
    }

    @DrawableRes
    public static int routerIcon() {
        return isDarkTheme() ? R.drawable.wb : R.drawable.wc;
    }

    @DrawableRes
    public static int lanIcon() {
        return isDarkTheme() ? R.drawable.ic_home_lan : R.drawable.ic_home_lan_light;
    }

    @DrawableRes
    public static int networkIcon() {
        return isDarkTheme() ? R.drawable.w9 : R.drawable.w_;
    }

    @DrawableRes
    public static int ftpShareIcon() {
        return isDarkTheme() ? R.drawable.ic_home_ftp_share : R.drawable.ic_home_ftp_share_light;
    }

    @DrawableRes
    public static int serverIcon() {
        return isDarkTheme() ? R.drawable.w6 : R.drawable.w7;
    }

    @DrawableRes
    public static int ftpIcon() {
        return isDarkTheme() ? R.drawable.ic_home_ftp : R.drawable.ic_home_ftp_light;
    }

    @DrawableRes
    public static int wifiIcon() {
        return isDarkTheme() ? R.drawable.w3 : R.drawable.w4;
    }

    @DrawableRes
    public static int flashAirIcon() {
        return isDarkTheme() ? R.drawable.ic_home_flashair : R.drawable.ic_home_flashair_light;
    }

    @DrawableRes
    public static int mediaScanIcon() {
        return isDarkTheme() ? R.drawable.uo : R.drawable.up;
    }

    @DrawableRes
    public static int findNoMediaIcon() {
        return isDarkTheme() ? R.drawable.ic_home_find_no_media : R.drawable.ic_home_find_no_media_light;
    }

    /**
     * Both branches name s6, so the theme check runs but the result is the same either way.
     */
    @DrawableRes
    public static int hiddenIcon() {
        return isDarkTheme() ? R.drawable.s6 : R.drawable.s6;
    }

    @DrawableRes
    public static int encryptionIcon() {
        return isDarkTheme() ? R.drawable.ic_home_encryption : R.drawable.ic_home_encryption_light;
    }

    /**
     * Draws from the ic_outer_ family although it sits among the home-screen accessors.
     */
    @DrawableRes
    public static int folderIcon() {
        return isDarkTheme() ? R.drawable.ic_outer_folder : R.drawable.ic_outer_folder_light;
    }

    @DrawableRes
    public static int driveIcon() {
        return isDarkTheme() ? R.drawable.ic_home_drive : R.drawable.ic_home_drive_light;
    }

    /**
     * No theme check at all: qf is returned in both themes and the setting is never read.
     */
    @DrawableRes
    public static int starIcon() {
        return R.drawable.qf;
    }

    @DrawableRes
    public static int downloadIcon() {
        return isDarkTheme() ? R.drawable.ic_home_download : R.drawable.ic_home_download_light;
    }

    /**
     * Fixed resource, like starIcon.
     */
    @DrawableRes
    public static int sparkIcon() {
        return R.drawable.qg;
    }

    @DrawableRes
    public static int clearIcon() {
        return isDarkTheme() ? R.drawable.ic_home_cleaer : R.drawable.ic_home_clear_light;
    }

    /**
     * Decided by a stored preference rather than the theme, so a theme switch leaves the result
     * unchanged.
     */
    @DrawableRes
    public static int drawLayoutIcon() {
        // This may return a different drawable based on preference
        if (AdPreferences.getInstance().getBoolean("key_show_draw_layout", false)) {
            // Returned only when key_show_draw_layout is stored as true; a missing key counts as
            // false and falls through to v2.
            return R.drawable.p_;
        }
        return R.drawable.v2;
    }

    @DrawableRes
    public static int camouflageVideoIcon() {
        return isDarkTheme() ? R.drawable.ic_home_camouflage_video : R.drawable.ic_home_camouflage_video_light;
    }

    /**
     * listIcon and gridIcon each pick between two short-named resources, ox/oy and ov/ow, with the
     * first used in the dark theme.
     */
    @DrawableRes
    public static int listIcon() {
        return isDarkTheme() ? R.drawable.ox : R.drawable.oy;
    }

    @DrawableRes
    public static int camouflagePictureIcon() {
        return isDarkTheme() ? R.drawable.ic_home_camouflage_picture : R.drawable.ic_home_camouflage_picture_light;
    }

    @DrawableRes
    public static int gridIcon() {
        return isDarkTheme() ? R.drawable.ov : R.drawable.ow;
    }

    @DrawableRes
    public static int bluetoothIcon() {
        return isDarkTheme() ? R.drawable.ic_home_bluetooth : R.drawable.ic_home_bluetooth_light;
    }

    @DrawableRes
    public static int trashFolderIcon() {
        return isDarkTheme() ? R.drawable.ot : R.drawable.ou;
    }

    @DrawableRes
    public static int storageAnalyzeIcon() {
        return isDarkTheme() ? R.drawable.ic_home_storage_analyze : R.drawable.ic_home_analyze_light;
    }

    /**
     * Bookmark accessors alternate between ic_bk_ pairs following the _light rule and short-named
     * pairs such as on and oo.
     */
    @DrawableRes
    public static int bookmarkStarIcon() {
        return isDarkTheme() ? R.drawable.or : R.drawable.os;
    }

    @DrawableRes
    public static int bookmarkDownloadIcon() {
        return isDarkTheme() ? R.drawable.ic_bk_download : R.drawable.ic_bk_download_light;
    }

    @DrawableRes
    public static int bookmarkEditIcon() {
        return isDarkTheme() ? R.drawable.op : R.drawable.oq;
    }

    @DrawableRes
    public static int bookmarkAddIcon() {
        return isDarkTheme() ? R.drawable.ic_bk_add : R.drawable.ic_bk_add_light;
    }

    @DrawableRes
    public static int bookmarkIcon() {
        return isDarkTheme() ? R.drawable.on : R.drawable.oo;
    }

    @DrawableRes
    public static int bookmarkAddDefIcon() {
        return isDarkTheme() ? R.drawable.ic_bk_add_def : R.drawable.ic_bk_add_def_light;
    }

    /**
     * Same resource, mr, in both branches.
     */
    @DrawableRes
    public static int accountIcon() {
        return isDarkTheme() ? R.drawable.mr : R.drawable.mr;
    }

    /**
     * From cloudIcon to docIcon, every accessor except placeholderIcon picks between two different
     * short-named resources, dark first.
     */
    @DrawableRes
    public static int cloudIcon() {
        return isDarkTheme() ? R.drawable.je : R.drawable.jf;
    }

    @DrawableRes
    public static int sdCardIcon() {
        return isDarkTheme() ? R.drawable.kp : R.drawable.kq;
    }

    @DrawableRes
    public static int cardIcon() {
        return isDarkTheme() ? R.drawable.j2 : R.drawable.j3;
    }

    @DrawableRes
    public static int walletIcon() {
        return isDarkTheme() ? R.drawable.j0 : R.drawable.j1;
    }

    @DrawableRes
    public static int musicIcon() {
        return isDarkTheme() ? R.drawable.iy : R.drawable.iz;
    }

    /**
     * Fixed resource with no theme variant.
     */
    @DrawableRes
    public static int placeholderIcon() {
        return R.drawable.ix;
    }

    @DrawableRes
    public static int genericIcon() {
        return isDarkTheme() ? R.drawable.iv : R.drawable.iw;
    }

    @DrawableRes
    public static int zipIcon() {
        return isDarkTheme() ? R.drawable.it : R.drawable.iu;
    }

    @DrawableRes
    public static int audioIcon() {
        return isDarkTheme() ? R.drawable.fm : R.drawable.fn;
    }

    @DrawableRes
    public static int docIcon() {
        return isDarkTheme() ? R.drawable.fk : R.drawable.fl;
    }

    /**
     * Left-menu accessors use ic_left_menu_ names for storage, no-media, hide-list and arrow-down.
     * Search, path, lock, view, share and sort use short-named pairs instead.
     */
    @DrawableRes
    public static int hideListIcon() {
        return isDarkTheme() ? R.drawable.ic_left_menu_hide_list : R.drawable.ic_left_menu_hide_list_light;
    }

    @DrawableRes
    public static int searchIcon() {
        return isDarkTheme() ? R.drawable.wt : R.drawable.wu;
    }

    @DrawableRes
    public static int pathIcon() {
        return isDarkTheme() ? R.drawable.x2 : R.drawable.x3;
    }

    @DrawableRes
    public static int storageIcon() {
        return isDarkTheme() ? R.drawable.ic_left_menu_storage : R.drawable.ic_left_menu_storage_light;
    }

    @DrawableRes
    public static int lockIcon() {
        return isDarkTheme() ? R.drawable.wz : R.drawable.x0;
    }

    @DrawableRes
    public static int noMediaIcon() {
        return isDarkTheme() ? R.drawable.ic_left_menu_nomedia : R.drawable.ic_left_menu_nomedia_light;
    }

    @DrawableRes
    public static int viewIcon() {
        return isDarkTheme() ? R.drawable.ww : R.drawable.wx;
    }

    @DrawableRes
    public static int arrowDownIcon() {
        return isDarkTheme() ? R.drawable.ic_left_menu_arrow_down : R.drawable.ic_left_menu_arrow_down_light;
    }

    @DrawableRes
    public static int shareIcon() {
        return isDarkTheme() ? R.drawable.wq : R.drawable.wr;
    }

    @DrawableRes
    public static int sortIcon() {
        return isDarkTheme() ? R.drawable.wn : R.drawable.wo;
    }

    /**
     * webdavIcon and recycleBinIcon go back to ic_home_ names even though they follow the
     * left-menu group.
     */
    @DrawableRes
    public static int webdavIcon() {
        return isDarkTheme() ? R.drawable.ic_home_webdav : R.drawable.ic_home_webdav_light;
    }

    @DrawableRes
    public static int recycleBinIcon() {
        return isDarkTheme() ? R.drawable.ic_home_recyclebin : R.drawable.ic_home_recyclebin_light;
    }

    @DrawableRes
    public static int checkIcon() {
        return isDarkTheme() ? R.drawable.x7 : R.drawable.x8;
    }

    /**
     * Returns l_ in both branches; primaryIcon below likewise returns la in either theme.
     */
    @DrawableRes
    public static int emptyIcon() {
        return isDarkTheme() ? R.drawable.l_ : R.drawable.l_;
    }

    @DrawableRes
    public static int primaryIcon() {
        return isDarkTheme() ? R.drawable.la : R.drawable.la;
    }

    // ============= 工具方法 =============

    /**
     * 刷新主題相關緩存
     */
    public static void refreshCaches() {
        // The instance field is checked for null, so this can run before any FileIconProvider
        // exists; ToolManager.resetTools runs in either case. ThemeIcons holds no fields, so
        // nothing of its own needs resetting.
        if (FileIconProvider.instance != null) { FileIconProvider.instance.initialized = false; FileIconProvider.instance.resetCache(); }
        ToolManager.resetTools();
    }

    /**
     * 根據當前主題返回是否為深色主題
     * @return true為深色主題, false為淺色主題
     */
    public static boolean isDarkTheme() {
        // Dark is the receiver of equals, so a null theme name gives false and the light variants
        // instead of an exception. The match is exact and case-sensitive: a theme name of dark
        // also means light.
        return "Dark".equals(SettingActivity.getThemeName());
    }
}
