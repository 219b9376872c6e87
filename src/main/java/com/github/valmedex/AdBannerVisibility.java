/*
 * Drives the banner container for three viewers, choosing its behaviour by kind: book reader, PDF
 * viewer or markdown viewer. updateVisibility shows the container only while the owning activity
 * is neither finishing nor destroyed. hide and onAdFailed always set it to GONE. A last-show
 * timestamp is saved under "key_ad_last_show_time" plus the unit tag, which is the value
 * AdShowChecker.canShow compares against the unit's interval.
 */
package com.github.valmedex;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.adlib.ads.source.SourceType;
import com.selvinex.filemanager.module.markdown.MarkdownViewerActivity;
import com.github.solvolix.base.VMBaseActivity;
import com.github.solvolix.ui.book.read.PdfActivity;

import frames.AdPreferences;
import frames.AdViewBase;
import frames.ConcatHelper;

public final class AdBannerVisibility extends AdViewBase{
   /**
    * 0 means book reader and 1 means PDF; any other value means markdown. Every method switches on
    * it to decide how target and host are cast.
    */
   public final int kind;
   public final Object target;
   public final Object host;
   public final FrameLayout container;

   /**
    * Markdown form: kind is fixed at 2, target is the MarkdownAdHost and host is the activity.
    */
   public AdBannerVisibility(MarkdownAdHost adHost, MarkdownViewerActivity activity, FrameLayout container) {
      this.kind = 2;

      this.target = adHost;
      this.host = activity;
      this.container = container;
   }

   /**
    * Book and PDF form: target is the activity and host is the AdShowChecker whose prefs onAdShown
    * writes. kind must match the activity's class, or updateVisibility throws ClassCastException.
    */
   public AdBannerVisibility(Object caller, final VMBaseActivity activity, final FrameLayout container, AdShowChecker checker, int kind){
      this.kind = kind;
      this.target = activity;
      this.container = container;
      this.host = checker;
   }

   @Override
   public final void updateVisibility() {
      switch(this.kind){
         case 0: {
            Activity activity = (Activity)this.target;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
               this.container.setVisibility(View.VISIBLE);
            } else {
               this.container.setVisibility(View.GONE);
            }
            return;
         }
         case 1: {
            Activity activity = (PdfActivity)this.target;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
               this.container.setVisibility(View.VISIBLE);
            } else {
               this.container.setVisibility(View.GONE);
            }
            return;
         }
         default: {
            MarkdownViewerActivity activity = (MarkdownViewerActivity)this.host;
            MarkdownAdHost markdownAdHost = (MarkdownAdHost)this.target;
            // Besides the activity's state, a closed MarkdownAdHost also hides the banner.
            // Markdown records its show time here, when the container becomes visible, rather than
            // in onAdShown.
            if (!markdownAdHost.closed && !activity.isFinishing() && !activity.isDestroyed()) {
               this.container.setVisibility(View.VISIBLE);
               markdownAdHost.prefs.putLong(
                       ConcatHelper.concat("key_ad_last_show_time", AdUnits.UNIT_BANNER_MARKDOWN.tag),
                       System.currentTimeMillis());
            } else {
               this.container.setVisibility(View.GONE);
            }
            return;
         }
      }
   }

    @Override
    public void onAdShown() {
       // Writes the book or PDF last-show time; markdown kinds fall through and write nothing.
       switch (this.kind){
          case 0:
             AdShowChecker bookChecker = (AdShowChecker)this.host;
             AdPreferences bookPrefs = bookChecker.prefs;
             StringBuilder bookKey = new StringBuilder();
             bookKey.append("key_ad_last_show_time");
             bookKey.append(AdUnits.UNIT_BANNER_BOOK.getTag());
             bookPrefs.putLong(bookKey.toString(), System.currentTimeMillis());
             return;
          case 1:
             AdShowChecker pdfChecker = (AdShowChecker)this.host;
             AdPreferences pdfPrefs = pdfChecker.prefs;
             StringBuilder pdfKey = new StringBuilder();
             pdfKey.append("key_ad_last_show_time");
             pdfKey.append(AdUnits.UNIT_BANNER_PDF.getTag());
             pdfPrefs.putLong(pdfKey.toString(), System.currentTimeMillis());
             return;
       }

    }

    @Override
    public final void hide() {
      // Every kind ends with the container set to View.GONE; the switches only decide
      // which statement runs.
      switch(this.kind){
         case 0:{
            this.container.setVisibility(View.GONE);
            return;
         }
      }
      switch(this.kind){
         case 1:{
            this.container.setVisibility(View.GONE);
            return;
         }
      }
       this.container.setVisibility(View.GONE);
   }

    @Override
    public final void onAdFailed(SourceType sourceType, String error) {
        switch (this.kind){
            case 0:{
               this.container.setVisibility(View.GONE);
               return;
            }
            case 1:
               this.container.setVisibility(View.GONE);
               return;
        }
        this.container.setVisibility(View.GONE);

    }
}
