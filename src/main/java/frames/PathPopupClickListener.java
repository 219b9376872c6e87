/*
 * Shows a drop-down popup on the analyze screen that lists places to analyze: fixed category
 * entries, each usable storage root and a filesystem root entry. The first click builds the list,
 * the adapter and the PopupWindow, and stores the adapter and the window on the activity. Later
 * clicks reuse them and only refresh the adapter's current path. Every click also flips the
 * activity's arrow icon and dims its window to half opacity while the popup shows.
 */
package frames;

import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;

import java.util.ArrayList;
import java.util.List;

public final class PathPopupClickListener implements View.OnClickListener {
    public final XfAnalyzeActivity activity;

    public PathPopupClickListener(XfAnalyzeActivity xfAnalyzeActivity) {
        this.activity = xfAnalyzeActivity;
    }

    @Override
    public final void onClick(View view) {
        XfAnalyzeActivity xfAnalyzeActivity = this.activity;
        // A null popup means first use, so everything is built here and kept on the activity for
        // later clicks.
        if (xfAnalyzeActivity.popupWindow == null) {
            View inflate = LayoutInflater.from(xfAnalyzeActivity).inflate(R.layout.b4, null);
            AnalyzeAdapter adapter = new AnalyzeAdapter();
            adapter.activity = xfAnalyzeActivity;
            ArrayList arrayList = new ArrayList();
            arrayList.add(new StorageItem("", R.drawable.cy, xfAnalyzeActivity.getString(R.string.c0)));
            arrayList.add(new StorageItem("music://", R.drawable.cx, xfAnalyzeActivity.getString(R.string.bu)));
            arrayList.add(new StorageItem("video://", R.drawable.d2, xfAnalyzeActivity.getString(R.string.c3)));
            arrayList.add(new StorageItem("book://", R.drawable.cw, xfAnalyzeActivity.getString(R.string.bs)));
            arrayList.add(new StorageItem("app://", R.drawable.cv, xfAnalyzeActivity.getString(R.string.bq)));
            List roots = FileSelectionUtil.listStorageRoots();
            // Counts roots left out as excluded or ignored; roots dropped as inaccessible are not
            // counted.
            int skipped = 0;
            for (String str : (List<String>) roots) {
                if (FileSelectionUtil.isExcludedPath(str) || FileSelectionUtil.isIgnoredPath(str)) {
                    skipped++;
                } else {
                    FileSelectionUtil.resolvePath(str);
                    if (FileSelectionUtil.isAccessible(str, true)) {
                        // Roots under the external storage root and other roots get different
                        // icons and label prefixes, with the same suffix appended to both labels.
                        if (FileSelectionUtil.isUnderPath(StoragePathResolver.getExternalStorageRoot(), str)) {
                            String str2 = App.instance.getString(R.string.ak5) + xfAnalyzeActivity.getString(R.string.p6);
                            arrayList.add(new StorageItem(str, R.drawable.d1, str2));
                        } else {
                            String str3 = App.instance.getString(R.string.ak4) + xfAnalyzeActivity.getString(R.string.p6);
                            arrayList.add(new StorageItem(str, R.drawable.cz, str3));
                        }
                    }
                }
            }
            // The root entry appears only when more than one root passes the exclusion checks; for
            // example, three roots with one excluded gives 2 > 1, so "/" is listed. Inaccessible
            // roots still count toward that total.
            if (roots.size() - skipped > 1) {
                arrayList.add(new StorageItem("/", R.drawable.d0, xfAnalyzeActivity.getString(R.string.bo)));
            }
            adapter.items = arrayList;
            xfAnalyzeActivity.analysisCardHolder = adapter;
            // The adapter is given the activity's current analysisPath.
            adapter.currentPath = xfAnalyzeActivity.analysisPath;
            ListView listView = (ListView) inflate.findViewById(R.id.listview);
            listView.setDivider(null);
            listView.setAdapter(xfAnalyzeActivity.analysisCardHolder);
            // The width is 250 dp converted to pixels, and -2 is WRAP_CONTENT for the height.
            xfAnalyzeActivity.popupWindow = new PopupWindow(inflate, DisplayUtils.dpToPx(xfAnalyzeActivity, 250), -2);
            StateListDrawable selector = DrawableUtils.createSelector(xfAnalyzeActivity, new int[]{R.attr.d9, 5}, new int[]{R.attr.d8, 5});
            xfAnalyzeActivity.popupWindow.setBackgroundDrawable(selector);
            // Together with the background drawable, outside touch and focus let a touch outside
            // the popup or the back key dismiss it.
            xfAnalyzeActivity.popupWindow.setOutsideTouchable(true);
            xfAnalyzeActivity.popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            xfAnalyzeActivity.popupWindow.update();
            xfAnalyzeActivity.popupWindow.setTouchable(true);
            xfAnalyzeActivity.popupWindow.setFocusable(true);
            xfAnalyzeActivity.popupWindow.showAsDropDown(view, AdHelper.toPixels(15.0f), 0);
            // Item clicks and dismissal are handled by listeners bound to the activity.
            listView.setOnItemClickListener(new DialogItemClickListener(xfAnalyzeActivity, 1));
            xfAnalyzeActivity.popupWindow.setOnDismissListener(new DismissListener(xfAnalyzeActivity, 13));
        } else {
            // On reuse, only the current path is refreshed, so the list reflects where the
            // analysis now points.
            AnalyzeAdapter existingAdapter = xfAnalyzeActivity.analysisCardHolder;
            if (existingAdapter != null) {
                existingAdapter.currentPath = xfAnalyzeActivity.analysisPath;
            }
        }
        // The arrow is flipped while the popup is open.
        xfAnalyzeActivity.downArrowIcon.setRotation(180.0f);
        xfAnalyzeActivity.popupWindow.showAsDropDown(view, AdHelper.toPixels(15.0f), 0);
        WindowManager.LayoutParams attributes = xfAnalyzeActivity.getWindow().getAttributes();
        // Alpha 0.5 dims the activity window behind the popup; this listener does not restore it.
        attributes.alpha = 0.5f;
        xfAnalyzeActivity.getWindow().setAttributes(attributes);
    }
}
