/*
 * Defines each ad placement with its built-in defaults and reads live overrides from
 * AdPreferences. Every getter builds a preference key from a fixed prefix plus the unit's tag, and
 * falls back to the matching def field when nothing is stored. Tags must therefore stay unique to
 * keep each unit's settings apart. parseAdIds turns the stored "#"-separated id strings into lists
 * for the ADMOB and PANGLE sources. toAdPids packs those lists with the tag and obrivikId into an
 * AdSourceIds. AdShowChecker treats the protect and interval times as minutes.
 */
package com.github.valmedex;

import android.text.TextUtils;

import com.selvinex.filemanager.module.cloud.AdType;

import frames.AdIdLists;
import frames.AdPreferences;
import frames.AdSourceIds;
import frames.ErrorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum AdUnits{
   /**
    * Arguments in order: tag, default priority, switch, protect time, interval time, click
    * interval, load wait, parallel load, AdMob ids, Pangle ids and obrivikId.
    */
   UNIT_APP_OPEN("unit_app_open", "admob#pangle", true, 60L, 60L, 0L, 0L, false,
           AdIdLists.ADMOB_APP_OPEN, AdIdLists.PANGLE_APP_OPEN, (String)null),
   UNIT_HOME_BANNER("unit_home_banner", "admob#admob1#pangle#admob2", true, 0L, 0L, 0L, 0L,
           false,
           AdIdLists.ADMOB_HOME_BANNER, AdIdLists.PANGLE_HOME_BANNER, "obrivik_banner_home"),
   UNIT_INTERS_ANALYSIS("unit_inters_analysis", "admob#pangle", true, 0L, 60L, 0L, 15000L, true,
           Collections.singletonList("ADMOB_UNIT_ID_1"),
           AdIdLists.PANGLE_INTERS_ANALYSIS, "obrivik_analysis_inters"),
   UNIT_INTERS_CLEANER_PRE("unit_inters_cl_pre", "admob#pangle", true, 0L, 60L, 0L, 15000L, true,
           Collections
                   .singletonList("ADMOB_UNIT_ID_2"),
           AdIdLists.PANGLE_INTERS_CLEANER_PRE, "obrivik_cleaner_pre_inters"),
   UNIT_INTERS_CLEANER_AFTER("unit_inters_cl_after", "admob#pangle", true, 0L, 60L, 0L, 15000L,
           true, Collections.singletonList("ADMOB_UNIT_ID_3"),
           AdIdLists.PANGLE_INTERS_CLEANER_AFTER, "obrivik_cleaner_after_inters"),
   UNIT_INTERS_OPEN("unit_inters_open", "admob", true, 60L, 60L, 0L, 6000L, true,
           Collections.singletonList("ADMOB_UNIT_ID_4"),
           AdIdLists.PANGLE_INTERS_OPEN, "obrivik_appopen"),
   UNIT_INTERS_BOOST("unit_inters_boost", "admob#pangle", true, 0L, 60L, 0L, 15000L, true,
           AdUnitIds.admobBlankIds, AdUnitIds.pangleBoostIds, (String)null),
   UNIT_INTERS_COOLING("unit_inters_cooling", "admob#pangle", true, 0L, 60L, 0L, 15000L, true,
           AdUnitIds.admobBlankIds, AdUnitIds.pangleCoolerIds, (String)null),
   UNIT_INTERS_POWER_SAVING("unit_inters_power_saving", "admob#pangle", true, 0L, 60L, 0L, 15000L, true,
           AdUnitIds.admobBlankIds, AdUnitIds.panglePowerSavingIds, (String)null),
   UNIT_NATIVE_RESULT("unit_native_result", "admob#pangle", true, 0L, 0L, 0L, 0L, false,
           Collections.singletonList("ADMOB_UNIT_ID_5"),
           AdIdLists.PANGLE_NATIVE_RESULT, "sx_native_result"),
   /**
    * Shares UNIT_NATIVE_RESULT's ids and obrivikId but has its own tag, so its switch, timing and
    * id overrides are stored separately.
    */
   UNIT_NATIVE_LOG("ut_native_log", "admob#pangle", true, 0L, 0L, 0L, 0L, false,
           Collections.singletonList("ADMOB_UNIT_ID_5"),
           AdIdLists.PANGLE_NATIVE_RESULT, "sx_native_result"),
   UNIT_NATIVE_FILE_STATION("unit_native_f_s", "admob#pangle", true, 0L, 0L, 0L, 0L, false,
           Collections.singletonList("ADMOB_UNIT_ID_6"),
           AdIdLists.PANGLE_NATIVE_FILE_STATION, "sx_native_f_s"),
   UNIT_BANNER_GALLERY("unit_banner_gallery", "admob#pangle", true, 60L, 60L, 0L, 0L, false,
           Collections.singletonList("ADMOB_UNIT_ID_7"),
           AdIdLists.PANGLE_BANNER_GALLERY, "obrivik_exp_banner"),
   /**
    * Protect and interval times of 1440 minutes equal one day. The default switch is false, so the
    * unit stays off unless a stored switch turns it on.
    */
   UNIT_BANNER_GALLERY_EXTERNAL("ut_banner_gallery_external", "admob#pangle", false, 1440L, 1440L,
           0L, 0L, false,
           Collections.singletonList("ADMOB_UNIT_ID_7"),
           AdIdLists.PANGLE_BANNER_GALLERY, "obrivik_exp_banner"),
   UNIT_BANNER_BOOK("unit_banner_book", "admob#pangle", true, 0L, 0L, 0L, 0L, false,
           Collections.singletonList("ADMOB_UNIT_ID_8"),
           AdIdLists.PANGLE_BANNER_BOOK, "sx_banner_book"),
   UNIT_BANNER_PDF("unit_banner_pdf", "admob#pangle", true, 0L, 0L, 0L, 0L, false,
           Collections.singletonList("ADMOB_UNIT_ID_9"),
           AdIdLists.PANGLE_BANNER_PDF, "sx_banner_pdf"),
   UNIT_BANNER_OFFICE("unit_banner_office", "admob#pangle", true, 0L, 0L, 0L, 0L, false,
           Collections.singletonList("ADMOB_UNIT_ID_10"),
           AdIdLists.PANGLE_BANNER_OFFICE, "sx_banner_office"),
   UNIT_NATIVE_VIDEO("unit_native_video", "admob", false, 1440L, 1440L, 0L, 0L, false,
           Collections.singletonList("ADMOB_UNIT_ID_11"),
           AdIdLists.PANGLE_NATIVE_VIDEO, ""),
   UNIT_BANNER_EDITOR("unit_banner_editor", "admob#pangle", true, 0L, 0L, 0L, 0L, false,
           Collections.singletonList("ADMOB_UNIT_ID_12"),
           AdIdLists.PANGLE_BANNER_EDITOR, "sx_banner_editor"),
   /**
    * Reuses ADMOB_UNIT_ID_9 with UNIT_BANNER_PDF; its Pangle list and obrivikId are its own.
    */
   UNIT_BANNER_MARKDOWN("ut_banner_markdown", "admob#pangle", true, 0L, 0L, 0L, 0L, false,
           Collections.singletonList("ADMOB_UNIT_ID_9"),
           AdIdLists.PANGLE_BANNER_MARKDOWN, "obrivik_banner_markdown");

   /**
    * Obtained from AdPreferences.getInstance() once per constant, when the enum class initializes.
    */
   final AdPreferences prefs;
   final String tag;
   /**
    * A "#"-separated source order such as "admob#pangle"; getPriority returns it unsplit.
    */
   final String defPriority;
   final boolean defSwitch;
   /**
    * Read as minutes: AdShowChecker multiplies both the protect and interval times by 60000.
    */
   final long defProtectTime;
   final long defIntervalTime;
   final long defClickIntervalTime;
   final long defLoadWaitTime;
   final boolean defParallelLoad;
   final List<String> defAdmobIdList;
   final List<String> defPangleIdList;
   final String obrivikId;

   AdUnits(String tag, String defPriority, boolean defSwitch, long defProtectTime, long defIntervalTime,
                     long defClickIntervalTime, long defLoadWaitTime, boolean defParallelLoad,
           List<String> defAdmobIdList, List<String> defPangleIdList, String obrivikId) {
      this.prefs = AdPreferences.getInstance();
      this.tag = tag;
      this.defPriority = defPriority;
      this.defSwitch = defSwitch;
      this.defProtectTime = defProtectTime;
      this.defIntervalTime = defIntervalTime;
      this.defClickIntervalTime = defClickIntervalTime;
      this.defLoadWaitTime = defLoadWaitTime;
      this.defParallelLoad = defParallelLoad;
      this.defAdmobIdList = defAdmobIdList;
      this.defPangleIdList = defPangleIdList;
      this.obrivikId = obrivikId;
   }

   /**
    * Only ADMOB and PANGLE have defaults; any other AdType is reported through ErrorUtils and
    * yields null.
    */
   private List getDefAdIds(AdType type) {
      switch (type) {
         case ADMOB:
            return this.defAdmobIdList;
         case PANGLE:
            return this.defPangleIdList;
         default:
            ErrorUtils.reportUnexpected();
            return (List)null;
      }
   }

   // Reads the "#"-separated ids stored for this unit, falling back to the defaults.
   private List parseAdIds(AdType type) {
      AdPreferences prefs = this.prefs;
      StringBuilder builder = new StringBuilder();
      builder.append(this.tag);
      builder.append(type.getTag());
      // The key is the unit tag directly followed by the source's tag, with no separator between
      // them.
      String value = prefs.preferences.getString(builder.toString(), (String)null);
      if (TextUtils.isEmpty(value)) {
            // A missing or empty value returns the default list field itself, not a copy.
            return getDefAdIds(type);
      } else {
         List<String> list = new ArrayList<String>();
         String separator = "#";
         String[] parts = value.split(separator);
         for(int i = 0; i < parts.length; ++i) {
            value = parts[i];
            // The check size() <= 3 still admits a fourth id, so at most four are kept. For
            // example "a##b#c#d#e" gives a, b, c, d: the empty piece is skipped and e is dropped.
            if (!TextUtils.isEmpty(value) && list.size() <= 3) {
               list.add(value);
            }
         }

         return list;
      }
   }

   public long getClickIntervalTime() {
      AdPreferences prefs = this.prefs;
      StringBuilder builder = new StringBuilder();
      // Prefixes are joined to the tag as-is, and some end in "_" while others do not. isSwitch
      // for UNIT_BANNER_PDF reads "key_ad_swunit_banner_pdf", while getPriority reads
      // "key_ad_priority_unit_banner_pdf".
      builder.append("key_ad_click_interval_t");
      builder.append(this.tag);
      return prefs.getLong(builder.toString(), defClickIntervalTime);
   }

   /**
    * Boxed, unlike getIntervalTime, and always returns the built-in value, ignoring any stored
    * override.
    */
   public Long getDefIntervalTime() {
      return defIntervalTime;
   }

   public long getDefLoadWaitTime() {
      return defLoadWaitTime;
   }

   public Long getDefProtectTime() {
      return defProtectTime;
   }

   public long getIntervalTime() {
      AdPreferences prefs = this.prefs;
      StringBuilder builder = new StringBuilder();
      builder.append("key_ad_interval_t");
      builder.append(this.tag);
      return prefs.getLong(builder.toString(), defIntervalTime);
   }

   public long getLoadWaitTime() {
      AdPreferences prefs = this.prefs;
      StringBuilder builder = new StringBuilder();
      builder.append("key_ad_load_wait_t");
      builder.append(this.tag);
      return prefs.getLong(builder.toString(), defLoadWaitTime);
   }

   public String getPriority() {
      // Fetches the AdPreferences instance again instead of using the prefs field.
      AdPreferences prefs = AdPreferences.getInstance();
      StringBuilder builder = new StringBuilder();
      builder.append("key_ad_priority_");
      builder.append(this.tag);
      return prefs.preferences.getString(builder.toString(), defPriority);
   }

   public long getProtectTime() {
      AdPreferences prefs = this.prefs;
      StringBuilder builder = new StringBuilder();
      builder.append("key_ad_protect_t");
      builder.append(this.tag);
      return prefs.getLong(builder.toString(), defProtectTime);
   }

   public String getTag() {
      return this.tag;
   }

   public boolean isDefParallelLoad() {
      return this.defParallelLoad;
   }

   public boolean isDefSwitch() {
      return this.defSwitch;
   }

   public boolean isParallelLoad() {
      AdPreferences prefs = this.prefs;
      StringBuilder builder = new StringBuilder();
      builder.append("key_ad_parallel_load");
      builder.append(this.tag);
      return prefs.preferences.getBoolean(builder.toString(), defParallelLoad);
   }

   public boolean isSwitch() {
      AdPreferences prefs = this.prefs;
      StringBuilder builder = new StringBuilder();
      builder.append("key_ad_sw");
      builder.append(this.tag);
      return prefs.preferences.getBoolean(builder.toString(), defSwitch);
   }

   /**
    * Ids are parsed again on each call, so a preference change applies to the next AdSourceIds
    * built. AdMob ids are passed before Pangle ids.
    */
   public AdSourceIds toAdPids() {
      List<String> list = parseAdIds(AdType.ADMOB);
      List<String> list1 = parseAdIds(AdType.PANGLE);
      String tag = this.tag;
      List list2 = Collections.EMPTY_LIST;
      return new AdSourceIds(tag, this.obrivikId, list, list1);
   }
}
