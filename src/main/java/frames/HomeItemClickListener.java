/*
 * Handles taps on home screen entries, branching on the view's tag. A RouteRequest tag first
 * clears its badge (the red point that DispatchHandler kind 27 sets) and records that in
 * preferences, then starts the screen chosen by its path. Any other tag is treated as
 * BookmarkData. Its virtual keys open a dialog or a web search, and otherwise its target location
 * is opened according to its kind. All navigation goes through
 * host.context, which most branches require to be a MainActivity.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;
import com.selvinex.filemanager.module.download.XfDownloadActivity;
import com.selvinex.filemanager.utils.entity.BookmarkData;
import com.github.lorvono.space.TrashCleanActivity;
import com.rennenia.editor.v2.ui.NoteEditorActivity;

public final class HomeItemClickListener implements View.OnClickListener {
  public final HostHolder fragment;

  public HomeItemClickListener(HostHolder hostHolder) {
    this.fragment = hostHolder;
  }

  @Override
  public void onClick(View view) {
    HostHolder host = this.fragment;
    // Any tag that is not a RouteRequest is cast to BookmarkData, so a view carrying another tag
    // type throws ClassCastException.
    if (view.getTag() instanceof RouteRequest) {

      RouteRequest tag = (RouteRequest) view.getTag();
      ConfigState e = tag.badge;
      if (e != null && e.enabled) {
        tag.badge.enabled = false;
        if ("finder://".equals(tag.path)) {
          ServerPreferences c = ServerPreferences.getInstance();
          SharedPreferences prefs = PrefsHelper.getPreferences(App.instance);
          SharedPreferences.Editor edit = prefs.edit();
          edit.putBoolean("key_home_filter_red_point", true);
          edit.apply();
        } else if ("net://".equals(tag.path)) {
          ServerPreferences c2 = ServerPreferences.getInstance();
          SharedPreferences.Editor edit2 = PrefsHelper.getPreferences(App.instance).edit();
          edit2.putBoolean("key_home_new_disk_red_new", true);
          edit2.apply();
        } else {
          ServerPreferences c3 = ServerPreferences.getInstance();
          int mode = tag.badge.mode;
          c3.getClass();
          ServerPreferences.getInstance().setHomeLogCornerMark(mode);
        }
      }
      String key = tag.path;
      if ("fileanalyze".equals(key)) {
        // This cast requires the host context to be an Activity.
        XfAnalyzeActivity.startAnalysis((Activity) host.context, null, "home_category");
      } else if ("filecleaner".equals(key)) {
        TrashCleanActivity.start(host.context, "home_category");
      } else if ("noteeditor".equals(key)) {
        Context context = host.context;
        int i = NoteEditorActivity.F;

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setClass(context, NoteEditorActivity.class);
        context.startActivity(intent);
      } else if ("downloader".equals(key)) {
        int i = XfDownloadActivity.INIT_FLAG;
        host.context.startActivity(new Intent(host.context, XfDownloadActivity.class));
      } else {
        Context context = host.context;
        // The cast runs before the key checks, so even an empty key needs a MainActivity context;
        // a null or empty key then does nothing.
        MainActivity activity = (MainActivity) context;
        if (!TextUtils.isEmpty(key) && key.equals("hideList")) {
          LeftDrawerAdapter.openHiddenFilesPage(activity);
        } else if (!TextUtils.isEmpty(key) && key.equals("finder://")) {
          UriHolder provider = UriHolder.getInstance();
          provider.open(activity, null);
        } else if (!TextUtils.isEmpty(key)) {
          activity.openHomeItem(key, false);
          // After a generic key opens, the host controller is updated.
          host.controller.update(3, false);
        }
      }
    } else {
      BookmarkData tag2 = (BookmarkData) view.getTag();
      Context context2 = host.context;
      MainActivity activity2 = (MainActivity) context2;
      // Virtual keys are checked before the real target location, so "add" and "webSearch"
      // bookmarks never open a path.
      if ("add".equals(tag2.getAttribute("virtualKey"))) {
        BundleSource fragmentActionBarWrapper = new BundleSource(context2, 14);
        fragmentActionBarWrapper.show();
      } else if ("webSearch".equals(tag2.getAttribute("virtualKey"))) {
        activity2.openWebPage(SearchUrlProvider.resolve(context2, "all", null).second);
      } else {
        // Any exception while opening the location is printed and swallowed, so a bad bookmark
        // does not end the click with an error.
        try {
          String targetLocation = tag2.targetLocation;
          if (FilePathUtils.isWebUrl(targetLocation)) {
            activity2.openWebPage(targetLocation);
          } else if (FilePathUtils.isApkLocation(targetLocation)) {
            String apkPath = FilePathUtils.getApkPath(targetLocation);
            // The APK open is posted through DelayedExecutor rather than run inline in the click.
            DelayedExecutor.post(new OpenLocationTask(activity2, apkPath, 0));
          } else {
            // Locations not supported by FileService only show a toast.
            if (FileService.getInstance().isSupported(targetLocation)) {
              if (FileService.getInstance().isRemote(targetLocation) || FilePathUtils.isNetworkPath(targetLocation) || FilePathUtils.isCloudPath(targetLocation) || FilePathUtils.isArchivePath(targetLocation) || FilePathUtils.isRemotePath(targetLocation)) {
                // Remote, network, cloud and archive paths open in a new tab, capped at 12. With
                // 12 tabs already open a toast is shown and nothing is added.
                if (activity2.getTabManager().getTabCount() >= 12) {
                  activity2.showToast(R.string.a08);
                } else {
                  activity2.openInNewTab(targetLocation, null);
                }
              } else {
                // Other supported paths are opened through navigateTo, with no new tab.
                activity2.navigateTo(null, targetLocation);
              }
            } else {
              activity2.showToast(R.string.y_);
            }
          }
        } catch (Exception e2) {
          e2.printStackTrace();
        }
      }
    }
  }
}
