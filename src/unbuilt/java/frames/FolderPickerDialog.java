/*
 * Shows a MaterialDialog hosting a file browser that starts at the gallery buckets path. The
 * constructor inflates the layout from getLayoutId, finds the grid container, up panel and folder
 * name views, then creates the browser and adds its view to the grid. Clicking a directory opens
 * it and updates the folder title, and each path change shows or hides the up panel by whether the
 * browser is at its root. getLayoutId and getBrowser throw a NullPointerException here, so
 * construction completes only in a subclass that overrides getLayoutId.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;

import java.util.List;

/**
 * @ClassName : FolderPickerDialog
 * @Description : 选择文件夹的dialog, 或者其他选择任务列表
 */
public class FolderPickerDialog {
    protected Context context;
    protected MaterialDialog dialog;
    protected Activity activity;
    protected FileBrowser browser;
    protected View gridView;
    protected View upPanel;
    protected TextView folderNameView;
    protected SelectionCallback callback;



    /**
     * Takes a list of directories; this class stores the instance given to the constructor and
     * does not call it itself.
     */
    public static interface SelectionCallback {
        public void onSelected( List<FileNode> dirs);
    }

    public FolderPickerDialog(Activity activity, final SelectionCallback callback) {
        this.context = activity;
        dialog = new MaterialDialog(activity,  MaterialDialog.getDEFAULT_BEHAVIOR());
        // Fires on any dismissal, including back or an outside touch, so the browser has to exist
        // once the dialog can be dismissed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                browser.destroy();
            }
        });
        this.activity = activity;
        this.callback = callback;

        // Order matters: initBrowser adds the browser view into gridView, which initDialogView
        // finds; run the other way round, gridView would still be null.
        initDialogView(activity);
        initBrowser();
    }

    public void close(){
        dialog.dismiss();
        if(browser != null)
            browser.destroy();
    }

    /**
     * Shows the up panel and allows going up only when the browser is not at its root; the
     * two-argument form delegates with addPath true. Does nothing when the layout has no up panel.
     */
    protected BaseFragment.OnPathChangedListener listener = new BaseFragment.OnPathChangedListener(){

        @Override
        public void onPathChanged(String path, boolean device, boolean addPath) {
            if( upPanel == null ) return;

            if( getBrowser().isRoot() ) {
                upPanel.setVisibility(View.GONE);
                getBrowser().setCanGoUp(false);

            } else {
                upPanel.setVisibility(View.VISIBLE);
                getBrowser().setCanGoUp(true);
            }
        }

        @Override
        public void onPathChanged(String path, boolean device) {
            onPathChanged(path, device, true);
        }
    };
    protected FileBrowser getBrowser(){
        throw null;
    }


    protected void initBrowser(){
        // Guarded so a second call does not build another browser over the first.
        if( browser == null ) {
            (browser = new FileBrowser( activity, null, null, true){
                protected int getListItemLayout(){
                    return R.layout.ec;
                }

                @Override
                protected int getGridItemLayout() {
                    return R.layout.ed;
                }

                @Override
                public void setDisplayMode(int dispMode) {
                    // Records the requested mode but always sets two columns, whatever mode is
                    // passed.
                    displayMode = dispMode;

                    layoutManager.setSpanCount(2);
                }
            }).setTextColor(ThemeUtils.resolveColor(context, android.R.attr.textColorSecondary));
            browser.setDisplayMode(11);
            browser.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener(){

                @Override
                public void onItemClick(RecyclerView parent, View view, int pos) {
                    FileNode item = getBrowser().getItem(pos);

                    // Files are ignored. With an item_count extra the title includes the count and
                    // is ellipsized in the middle so both ends stay visible; otherwise the plain
                    // name is ellipsized at the end.
                    if( item.getFileType().isDirectory() ) {
                        browser.open(item);

                        if( folderNameView != null ){
                            Object countObj = item.getExtra("item_count");
                            if( countObj != null ){
                                folderNameView.setText(browser.formatTitle(item.getName(), countObj));
                                folderNameView.setEllipsize ( TextUtils.TruncateAt.valueOf("MIDDLE") );

                            } else {
                                folderNameView.setText(item.getName());
                                folderNameView.setEllipsize ( TextUtils.TruncateAt.valueOf("END") );
                            }
                        }
                    }
                }

            });

            ((ViewGroup)gridView).addView(browser.getView());
            browser.setOnPathChangedListener(listener);
            // Posted so browsing starts after the view is attached and the current message has
            // finished, not during construction.
            browser.getView().post(new Runnable() {
                @Override
                public void run() {
                    browser.browse("gallery://local/buckets/");
                }
            });
        }
    }

    protected int getLayoutId(){
        throw null;
    }

    protected void initDialogView(Context context) {
        View dialogView = LayoutInflater.from(
                context).inflate(
                getLayoutId(),
                null
        );
        // At least 1000 pixels wide, whatever the inflated layout asks for.
        dialogView.setMinimumWidth(1000);
        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, null, dialogView, false, false, false, false);
        gridView = com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.gridview_files_local);

        upPanel = com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.panel_up);
        if( upPanel!= null) {
            upPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBrowser().goUp();
                }
            });
            // Looked up only when the up panel exists, so layouts without panel_up leave it null
            // and clicks never change a title.
            folderNameView = (TextView) dialog.findViewById(R.id.folder_name);
        }
    }

    public MaterialDialog getDialog(){
        return dialog;
    }

    public void refresh(boolean forward){
        // Reapplying the current mode resets the span count to two before the browser refreshes
        // with false.
        browser.setDisplayMode(browser.getDisplayMode());
        browser.refresh(false);
    }
}
