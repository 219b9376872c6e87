/*
 * Shows the files found under paths passed in by the launching Intent, lets the user select them,
 * and starts a clean after confirmation. onCreate picks one mode from the extras. In download and
 * recycle modes it gathers top-level paths and hands them to startScan, which fills trashItems on
 * a background RunnableDispatchTask behind a progress dialog. In the other two modes it fills
 * trashItems directly with collectTrashFiles. selectedItems and totalSize drive the clean button
 * through updateCleanButton and updateSizeText. A breadcrumb bar built by addPathItem and
 * addPathSegments feeds navigateTo, and goBack returns deletedItems to the caller in download and
 * recycle modes.
 */
package com.github.lorvono.space;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.github.lorvono.base.SingleActivity;
import com.github.lorvono.common.ui.CleanerEmptyView;
import com.github.lorvono.trash.TrashType;
import com.github.lorvono.utils.OptimizerFile;

import frames.Constants;
import frames.DispatchingItemClickListener;
import frames.TrashPathDialog;
import frames.TitleBar;
import frames.CheckBoxToggler;
import frames.CleanConfirmAction;
import frames.ConfirmDialog;
import com.selvinex.filemanager.base.perm.PermissionUtils;
import frames.PathHashing;
import frames.BackPressCallback;
import frames.PathItemClickListener;
import frames.ThemeUtils;
import frames.RunnableDispatchTask;
import frames.TrashItem;
import frames.TrashInfoClickListener;
import frames.TrashResultClickListener;
import frames.TrashItemAdapter;
import frames.TrashResultCallback;
import frames.InsetsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 针对一个文件大类的清垃圾结果(某一个第三方)，主要显示一个垃圾列表，供用户观看
 */
public class TrashResultByTypeActivity extends SingleActivity implements View.OnClickListener,
        DialogInterface.OnDismissListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Items the user has checked; whether it is empty alone decides if the clean button is enabled
     * and if onClick does anything.
     */
    public final ArrayList<TrashItem> selectedItems = new ArrayList<>();

    //缓存软件可以清理的垃圾
    public final ArrayList<TrashItem> trashItems = new ArrayList<>();

    /**
     * Direct children of the directories in the download list; navigateTo rescans this list when
     * the root crumb is chosen, and startScan ignores it while it is null.
     */
    public ArrayList<String> downloadFiles = null;
    public ArrayList<String> recycleFiles = null;

    public TrashItemAdapter resultAdapter;
    public long extraSize = -1;
    public ProgressDialog progressDialog;
    public TrashPathDialog cleanTask;
    public LinearLayout pathContainer;
    public CleanerEmptyView emptyView;
    public String folderName;
    public TextView cleanButton;
    public boolean isShow;
    public boolean isDownload;
    public boolean isRecycle;
    public ConfirmDialog confirmDialog;
    public CheckBox confirmCheckBox = null;
    public ListView resultList;
    /**
     * Byte total used on the clean button and in the confirm message; startScan resets it to 0 and
     * updateSizeText treats a negative value like an empty selection.
     */
    public long totalSize;
    public final ArrayList<TrashItem> pendingItems = new ArrayList<>();
    public final ArrayList<OptimizerFile> pendingFiles = new ArrayList<>();
    public long pendingSize;
    public TrashResultCallback resultCallback;
    public String appName;
    public String fileType;
    public String filePath;
    /**
     * Returned to the caller by buildResultIntent as index-aligned path and size arrays.
     */
    public final ArrayList<TrashItem> deletedItems = new ArrayList<>();

    /**
     * With 5 items found and none selected the button is visible but disabled; with nothing found
     * it is GONE, so it takes no layout space.
     */
    public final void updateCleanButton() {

        if (this.trashItems.size() > 0) {
            this.cleanButton.setVisibility(View.VISIBLE);
            if (this.selectedItems.size() > 0) {
                this.cleanButton.setEnabled(true);
            } else {
                this.cleanButton.setEnabled(false);
            }
        } else {
            this.cleanButton.setVisibility(View.GONE);
        }

    }


    // 添加路径map条目，定位文件，定位父级文件，首级文件
    public final void addPathSegments(File file) {
        File parent = file.getParentFile();
        if (parent != null) {
            if (file.getName().equalsIgnoreCase(this.folderName)) {
                this.addPathItem(file.getAbsolutePath(), 0, false, true);
            } else {
                this.addPathItem(file.getAbsolutePath(), 0, false, false);
                this.addPathSegments(parent);
            }
        }
    }

    /**
     * 添加路径导航
     *
     * @param filename 文件路径
     * @param position 添加位置
     * @param display  true 显示整个路径,false只显示根目录名
     * @param lastpath true 时隐藏箭头
     */
    public final void addPathItem(String filename, int position, boolean display, boolean lastpath) {
        // Nothing is added before setContentView has set pathContainer, or for an empty path.
        if (this.pathContainer == null || TextUtils.isEmpty(filename)) {
            return;
        }

        LinearLayout item = (LinearLayout) this.getLayoutInflater().inflate(R.layout.c7, null);

        TextView name = (TextView) item.findViewById(R.id.tv_path);
        ImageView arrow = (ImageView) item.findViewById(R.id.iv_arrow);

        int color = ThemeUtils.resolveAttribute(this, R.attr.ar);
        name.setTextColor(this.getResources().getColor(color));
        arrow.setImageDrawable(ThemeUtils.getTintedDrawable(R.drawable.se_arrow_address,
                ThemeUtils.resolveAttribute(this, android.R.attr.textColorTertiary)));

        if (display) {
            name.setText(filename);
        } else {
            // Only the last name segment is shown, but the tag below still holds the full path.
            name.setText(new File(filename).getName());
        }
        item.setTag(R.id.trash_clean_down_path, filename);
        item.setOnClickListener(new PathItemClickListener(this));

        // Non-negative positions insert in front, which addPathSegments relies on to build crumbs
        // from the leaf upward. An append hides the arrow only when the new item is the first
        // child, as with the root crumb onCreate adds to an empty bar.
        if (position >= 0) {
            this.pathContainer.addView(item, position);
            // 是否定位的最底层
            if (lastpath) {
                arrow.setVisibility(View.GONE);
            }
        } else {
            this.pathContainer.addView(item);
            if (this.pathContainer.getChildCount() <= 1) {
                arrow.setVisibility(View.GONE);
            }
        }
    }

    // 根据path获取所有的扫描的子文件列表
    public final void collectTrashFiles(OptimizerFile file, int level) {
        if (level <= 0 || !file.exists()) {
            return;
        }
        // A plain file passed as the start is added as a single item.
        if (file.isDirectory()) {
            String[] list = file.list();
            if (list != null) {
                for (String name : list) {
                    OptimizerFile child = new OptimizerFile(file, name);
                    if (child.isFile()) {
                        this.trashItems.add(new TrashItem(child, child.getName(), child.length()));
                    } else if (child.isDirectory()) {
                        this.collectTrashFiles(child, level - 1);
                    }
                }
            }
        } else {
            this.trashItems.add(new TrashItem(file, file.getName(), file.length()));
        }
    }

    // 根据文件列表开启扫描
    public final void startScan(ArrayList<String> paths) {
        if (null == paths) return;

        this.trashItems.clear();
        if (this.selectedItems != null) {
            this.selectedItems.clear();
        }

        // In download and recycle modes onCreate calls this before setContentView, while
        // cleanButton is still null.
        if (this.cleanButton != null) {
            this.updateCleanButton();
        }

        totalSize = 0;

        // The dialog is created once and reused by later rescans; it cannot be cancelled, so the
        // user waits for the background task.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage(this.getString(R.string.afr));
            this.progressDialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
        }
        // A rescan started while the dialog is still up does not show it twice.
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
        // trashItems is filled off the UI thread by this task, so callers see results only after
        // it finishes.
        new Thread(new RunnableDispatchTask(
                29,
                TrashResultByTypeActivity.this,
                paths)).start();

    }

    @Override
    public void onClick(View view) {
        // Does nothing without a selection. If the "trnd" preference is set, the dialog is skipped
        // and the clean goes through PermissionUtils with two CleanConfirmAction instances built
        // with 0 and 1.
        if (this.selectedItems.size() > 0) {
            SharedPreferences preferences = this.getApplicationContext().getSharedPreferences("ye_trash", MODE_PRIVATE);
            boolean checked = preferences.getBoolean("trnd", false);
            //如果提示已被屏蔽就不再弹框
            if (!checked) {
                String showMsg = Formatter.formatShortFileSize(this, totalSize);
                // The dialog and its checkbox row are built only on the first click; later clicks
                // reuse them and only refresh the checkbox and message.
                if (this.confirmDialog == null) {
                    this.confirmDialog = new ConfirmDialog(this);
                    this.confirmDialog.setTitle(R.string.aki);

                    ConfirmDialog dialog = this.confirmDialog;
                    CharSequence messageText = dialog.context.getText(R.string.ib);
                    CheckBox checkBox;


                    View checkBoxParentView = dialog.findViewById(R.id.checkbox_parent);
                    checkBox = (CheckBox) checkBoxParentView.findViewById(R.id.checkbox);
                    checkBox.setChecked(false);
                    ((TextView) checkBoxParentView.findViewById(R.id.checkbox_message)).setText(messageText);
                    checkBoxParentView.setVisibility(View.VISIBLE);
                    checkBoxParentView.setOnClickListener(new CheckBoxToggler(checkBox));
                    // Kept so that each later click can clear the tick before the dialog is shown
                    // again.
                    this.confirmCheckBox = checkBox;

                    this.confirmDialog.setNegativeAction(null, null);
                    this.confirmDialog.setPositiveAction(R.string.amt, new TrashResultClickListener(this));
                }

                // Resets the checkbox so an earlier tick does not carry over into this showing.
                if (null != this.confirmCheckBox) {
                    this.confirmCheckBox.setChecked(false);
                }

                // Download mode takes only the size. Without a file type the amx text also takes
                // only the size, and otherwise amw takes size, file type and app name, in that
                // order.
                if (isDownload) {
                    this.confirmDialog.setMessageText(Html.fromHtml(this.getString(R.string.amv, showMsg)));
                } else if (this.fileType == null) {
                    this.confirmDialog.setMessageText(Html.fromHtml(this.getString(R.string.amx, showMsg)));
                } else {
                    this.confirmDialog.setMessageText(Html.fromHtml(this.getString(R.string.amw, showMsg, this.fileType, this.appName)));
                }

                this.confirmDialog.show();
                return;
            }


            //这里处理需要授权的手机
            PermissionUtils.runWithPermission(this, new CleanConfirmAction(TrashResultByTypeActivity.this, 0),
                    new CleanConfirmAction(TrashResultByTypeActivity.this, 1));
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.fileType = this.getIntent().getStringExtra("tr_ft");
        this.appName = this.getIntent().getStringExtra("tr_app");
        this.getIntent().getBooleanExtra("extra_is_deep", false);
        TrashType trashType = (TrashType) this.getIntent().getSerializableExtra("extra_trash_type");
        this.filePath = this.getIntent().getStringExtra("tr_fp");
        this.isShow = this.getIntent().getBooleanExtra("tr_is_show", false);
        this.extraSize = this.getIntent().getLongExtra("extra_size", -1);
        this.isDownload = this.getIntent().getBooleanExtra("down_load", false);
        this.isRecycle = this.getIntent().getBooleanExtra("is_recycle", false);
        this.getIntent().getLongExtra("id", -1);
        if (this.fileType == null && this.appName == null) {
            this.finish();
        } else {

            ArrayList<String> files;

            // 从下载列表带过来的数据，需要做类似的处理
            if (this.isDownload) {
                // An absent or empty download list ends the activity before any layout is set.
                files = this.getIntent().getStringArrayListExtra("down_list");
                if (files == null || files.isEmpty()) {
                    this.finish();
                    return;
                }

                // Only directory entries contribute, and only their direct children; plain file
                // entries are dropped. E.g. [/a/dl] holding x.apk and sub gives [/a/dl/x.apk,
                // /a/dl/sub].
                this.downloadFiles = new ArrayList<>();
                for (String path : files) {
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }

                    OptimizerFile file = new OptimizerFile(path);
                    if (file.isDirectory()) {
                        File[] list = file.listFiles();
                        if (null == list) continue;

                        for (File child : list) {
                            downloadFiles.add(child.getAbsolutePath());
                        }
                    }
                }

                // navigateTo compares crumb paths against this value to recognise the root crumb,
                // and addPathSegments stops climbing at a folder with this name.
                this.folderName = "download";
                this.startScan(this.downloadFiles);
            } else if (this.isRecycle) {

                String recycleFolder = this.getIntent().getStringExtra("recycle_folder");
                if (TextUtils.isEmpty(recycleFolder)) {
                    this.finish();
                    return;
                }

                // If the folder is missing or unreadable the list stays empty, and startScan still
                // runs and clears the results.
                this.recycleFiles = new ArrayList<>();

                OptimizerFile file = new OptimizerFile(recycleFolder);
                if (file.isDirectory()) {
                    File[] list = file.listFiles();
                    if (list != null) {
                        for (File child : list) {
                            recycleFiles.add(child.getAbsolutePath());
                        }
                    }
                }

                // The last name segment of the recycle folder becomes both the root crumb and the
                // stop point for addPathSegments.
                this.folderName = file.getName();
                this.startScan(recycleFiles);

            } else if (this.getIntent().getBooleanExtra("tr_is_file_list", false)) {
                files = this.getIntent().getStringArrayListExtra("tr_files");
                if (files != null) {
                    for (String file : files) {
                        OptimizerFile optimizerFile = new OptimizerFile(file);
                        if (optimizerFile.exists()) {
                            if (optimizerFile.isFile()) {
                                this.trashItems.add(new TrashItem(optimizerFile, optimizerFile.getName(), optimizerFile.length()));
                            } else {
                                this.collectTrashFiles(optimizerFile, 3);
                            }
                        }
                    }
                }
            } else {

                if (this.filePath == null || this.appName == null) {
                    this.finish();
                    return;
                }

                // The single tr_fp path is scanned synchronously up to three directory levels.
                OptimizerFile file = new OptimizerFile(this.filePath);
                this.collectTrashFiles(file, 3);
            }

            this.resultAdapter = new TrashItemAdapter(this, this, this.trashItems);
            String title = this.fileType;
            this.setContentView(R.layout.c8);
            // Insets are applied to the whole layout only on API level 35 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                InsetsUtils.applyInsets(this.findViewById(R.id.whole_layout));
            }

            // The title falls back to the app name when no file type was passed.
            if (title == null) {
                title = this.appName;
            }
            TitleBar titleBar = PathHashing.setupTitleBar(this, title, this);
            // tr_is_show adds an image action to the title bar, handled by TrashInfoClickListener.
            if (this.isShow) {
                TrashInfoClickListener listener = new TrashInfoClickListener(this);
                ImageButton button = (ImageButton) titleBar.actionButton;
                button.setImageResource(R.drawable.fm);
                button.setVisibility(View.VISIBLE);
                titleBar.actionListener = listener;
            }

            this.pathContainer = (LinearLayout) this.findViewById(R.id.trash_lin_dir);
            this.pathContainer.setBackgroundColor(ThemeUtils.resolveColor(this, R.attr.aq));
            this.emptyView = (CleanerEmptyView) this.findViewById(R.id.empty_view);
            this.emptyView.setTips(R.string.alw);
            this.resultList = (ListView) this.findViewById(R.id.trash_result_view_lv);
            this.resultList.setEmptyView(this.emptyView);
            this.resultList.setAdapter(this.resultAdapter);
            this.resultList.setVerticalFadingEdgeEnabled(true);
            this.resultList.setFadingEdgeLength((int) this.getResources().getDimension(R.dimen.bg));
            this.resultList.setOnItemClickListener(new DispatchingItemClickListener(this, 4));
            this.cleanButton = (TextView) this.findViewById(R.id.trash_result_do_clean);
            this.cleanButton.setText(R.string.amt);
            this.cleanButton.setOnClickListener(this);
            this.cleanButton.setEnabled(false);
            this.cleanButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.dn));

            // Outside download mode, an empty result makes the button INVISIBLE, so it still keeps
            // its space. Download mode always shows it with the size text, since its list may
            // still be filling on the background task.
            if (0 == this.trashItems.size() && !this.isDownload) {
                this.cleanButton.setVisibility(View.INVISIBLE);
            } else if (this.isDownload) {
                this.cleanButton.setVisibility(View.VISIBLE);
                this.updateSizeText();
            }

            // The full folderName is shown as the root crumb; navigateTo matches this same string
            // to rescan the root list.
            if ((this.isDownload || this.isRecycle) && (this.trashItems.size() > 0)) {
                this.addPathItem(this.folderName, -1, true, false);
            }
        }

        // 返回按钮
        if (!isFinishing()) {
            this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(11, this, false));
        }
    }


    @Override
    public final void onDestroy() {
        // A dialog still showing when the activity goes away is dismissed here, so its window does
        // not outlive the activity.
        super.onDestroy();

        if ((this.progressDialog != null) && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    // 下载或回收站模式下带回已删除的文件再退出
    @Override
    public final void goBack() {
        if (this.isDownload || this.isRecycle) {
            this.setResult(RESULT_OK, this.buildResultIntent());
            this.finish();
        } else {
            this.onBackPressed();
        }
    }

    /**
     * With no deleted items the Intent carries no extras. Otherwise paths[i] and sizes[i] both
     * come from deletedItems[i], so two deleted items give two-element arrays under
     * download_delete and download_delete_size, in recycle mode as well.
     */
    public final Intent buildResultIntent() {
        Intent intent = new Intent();
        int count = deletedItems.size();
        if (count > 0) {
            String[] paths = new String[count];
            long[] sizes = new long[count];
            for (int i = 0; i < count; i++) {
                TrashItem item = deletedItems.get(i);
                paths[i] = item.file.getAbsolutePath();
                sizes[i] = item.size;
            }
            Bundle bundle = new Bundle();
            bundle.putStringArray("download_delete", paths);
            bundle.putLongArray("download_delete_size", sizes);
            intent.putExtras(bundle);
        }
        return intent;
    }

    public final void updateSizeText() {
        // A negative total or an empty selection falls back to the plain label and the fo
        // background.
        if (totalSize < 0 || selectedItems.size() <= 0) {
            cleanButton.setText(R.string.amt);
            cleanButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.fo));
            return;
        }

        // The size is shortened to a human-readable form and inserted into the HTML-formatted amu
        // text.
        String sizeString = Formatter.formatShortFileSize(this, totalSize);
        String fullText = getString(R.string.amu, sizeString);

        cleanButton.setText(Html.fromHtml(fullText));
        cleanButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.dn));
    }

    // 点击路径导航后重新扫描对应目录
    public final void navigateTo(String path) {
        this.pathContainer.removeAllViews();
        if (folderName.equals(path)) {
            addPathItem(this.folderName, -1, true, false);
            startScan(this.isRecycle ? this.recycleFiles : this.downloadFiles);
        } else {
            File root = new File(path);
            File[] files = root.listFiles();
            if ((files != null) && (files.length > 0)) {
                List<String> names = new ArrayList<>();
                for (File file : files) {
                    names.add(file.getAbsolutePath());
                }
                this.addPathSegments(root);
                startScan((ArrayList<String>) names);
            }
        }
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }
        updateCleanButton();
        updateSizeText();
    }
}
