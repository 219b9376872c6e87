/*
 * Decides whether an ad unit may show now. All of these must hold: the user is not VIP,
 * AnalyticsLogger2 allows ads for the activity, and the unit's switch is on. More than protectTime
 * minutes must have passed since the time Toaster.getInstallTime reports. More than intervalTime
 * minutes must also have passed since the last show stored under "key_ad_last_show_time" plus the
 * unit tag.
 */
package com.github.valmedex;

import com.selvinex.filemanager.App;
import com.github.solvolix.base.VMBaseActivity;

import frames.AdPreferences;
import frames.AnalyticsLogger2;
import frames.ConcatHelper;
import frames.StringUtil;
import frames.Toaster;

public final class AdShowChecker{
   public final long launchTime;
   public final AdPreferences prefs;

   public AdShowChecker(){
      App app = App.instance;
      app.getClass();
      // Captured once at construction; every protect-time check measures from this value.
      this.launchTime = Toaster.getInstallTime(app);
      AdPreferences prefs = AdPreferences.getInstance();
      this.prefs = prefs;
   }

   public static final boolean canShow(AdShowChecker checker, VMBaseActivity activity, AdUnits units) {
      boolean canShow = false;
      if (!StringUtil.isVip() && AnalyticsLogger2.canShowAd(activity) && units.isSwitch()) {
         long now = System.currentTimeMillis();
         long sinceLaunch = now - checker.launchTime;
         long protectTime = units.getProtectTime();
         if (sinceLaunch > protectTime * 60000L) {
            // A unit that has never been shown reads 0, so the interval check passes. With
            // intervalTime 60, the next show needs more than 3,600,000 ms since the stored time.
            long sinceLastShow = now - checker.prefs.getLong(ConcatHelper.concat("key_ad_last_show_time", units.getTag()), 0L);
            long intervalTime = units.getIntervalTime();
            if (sinceLastShow > intervalTime * 60000L) {
               canShow = true;
            }
         }
      }

      return canShow;
   }
}
