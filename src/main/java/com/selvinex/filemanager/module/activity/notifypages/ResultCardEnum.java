package com.selvinex.filemanager.module.activity.notifypages;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

public enum ResultCardEnum {
    /**
     * Strings are resolved from App.instance when the enum class first loads. App.instance must
     * already be set by then, and the text stays in the language active at that moment.
     */
    RESULT_CARD_ADS(256,
            R.drawable.nj,
            "",
            "",
            App.instance.getString(R.string.ads),
            ""),
    RESULT_CARD_ANALYZE(257,
            R.drawable.na,
            App.instance.getString(R.string.kc),
            App.instance.getString(R.string.kb),
            App.instance.getString(R.string.ha),
            "fileanalyze"),
    RESULT_CARD_ANALYZE_APP(257,
            R.drawable.nb,
            App.instance.getString(R.string.d0),
            App.instance.getString(R.string.ahe),
            App.instance.getString(R.string.ahv),
            "app://"),
    RESULT_CARD_CLEANER(257,
            R.drawable.ne,
            App.instance.getString(R.string.u4),
            "",
            App.instance.getString(R.string.hw),
            "cleaner://"),
    /**
     * The two camouflage cards share the same action string and differ in icon, texts and path.
     */
    RESULT_CARD_CAMOUFLAGE_VIDEO(257,
            R.drawable.nd,
            App.instance.getString(R.string.fp),
            App.instance.getString(R.string.fr),
            App.instance.getString(R.string.pc),
            "cleaner_camouflage_video://"),
    RESULT_CARD_CAMOUFLAGE_PICTURE(257,
            R.drawable.nc,
            App.instance.getString(R.string.fl),
            App.instance.getString(R.string.fn),
            App.instance.getString(R.string.pc),
            "cleaner_camouflage_picture://");

    /**
     * All fields are final and set only by the constructor, and the getters return them unchanged.
     */
    private final String actionString;
    private final String contentString;
    private final int iconRes;
    private final String itemPath;
    private final int itemType;
    private final String titleString;

    /**
     * Arguments run in the order type, icon, title, content, action, path, matching each constant
     * above.
     */
    ResultCardEnum(int itemType, int iconRes, String titleString, String contentString, String actionString, String itemPath) {
        this.itemType = itemType;
        this.iconRes = iconRes;
        this.titleString = titleString;
        this.contentString = contentString;
        this.actionString = actionString;
        this.itemPath = itemPath;
    }

    public String getActionString() {
        return this.actionString;
    }

    public String getContentString() {
        return this.contentString;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public String getItemPath() {
        return this.itemPath;
    }

    public int getItemType() {
        return this.itemType;
    }

    public String getTitleString() {
        return this.titleString;
    }
}
