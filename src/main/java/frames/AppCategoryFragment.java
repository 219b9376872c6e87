/*
 * Shows a file list of installed user apps, system apps or APK files, switching among three fixed
 * locations. The category bar shows a selector labelled with the current category title. Tapping
 * the selector opens a drop-down popup, and showCategoryDialog offers the same choice as a dialog.
 * Both routes call setCategory, which browses to the matching path. selectedCategory is changed
 * only in updateSelectedCategory, from the path that was browsed, and it drives the popup
 * highlight and the selector label. CATEGORY_PATHS, CATEGORY_TITLES and the popup positions share
 * the same indices: 0 user apps, 1 system apps, 2 APK files.
 */
package frames;

import android.app.Activity;
import com.selvinex.filemanager.base.BaseActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.ui.materialdialog.MaterialDialogUtil;
import com.selvinex.filemanager.ui.view.DirectionTextView;
import com.selvinex.filemanager.utils.entity.TypeValueMap;

import java.util.List;
import kotlin.Unit;

public class AppCategoryFragment extends BaseFragment {

    //分类路径字符串
    public final static String[] CATEGORY_PATHS =
            new String[]{"app://user",
                    "app://system",
                    "apk://"};

    //分类标题
    public final static int[] CATEGORY_TITLES = new int[]{
            R.string.hj, R.string.hi,
            R.string.hh};
    //当前选中的项
    private int selectedCategory = 0;  //默认显示用户 APP

    public AppCategoryFragment(Activity activity, BaseComparator manager,
                               PageListener listener) {
        super(activity, manager, listener);
    }

    //切换至分类
    public void setCategory(int position) {
        // position must be 0 to 2 because it indexes CATEGORY_PATHS directly. Choosing the
        // category already shown does nothing. This method does not assign selectedCategory;
        // updateSelectedCategory does, from the browsed path.
        if (position != selectedCategory) {
            browseTo(new LogRoot(CATEGORY_PATHS[position]));
        }
    }

    //显示过滤分类弹窗
    private void showCategoryPopup(View v) {
        LayoutInflater itemInflater = LayoutInflater.from(activity);
        // The popup is shifted 15 dp to the right of the anchor and sits directly below it.
        int offsetX = ScreenUtils.dpToPx(15);
        int offsetY = 0;
        View llPopup = itemInflater.inflate(R.layout.b9, null);
        PopupWindow popupWindow = new PopupWindow(llPopup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(DrawableUtils.createBackground(activity, new int[]{R.attr.df, 5}, new int[]{R.attr.de, 5}));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // The popup is shown before its rows are looked up. Each row's listener captures this
        // popup so it can dismiss it.
        popupWindow.showAsDropDown(v, offsetX, offsetY);

        TextView tvUser = (TextView) llPopup.findViewById(R.id.app_category_user);
        TextView tvSystem = (TextView) llPopup.findViewById(R.id.app_category_system);
        TextView tvApk = (TextView) llPopup.findViewById(R.id.app_category_all_apk);
        //设置分类标题颜色
        updateCategoryColors(tvSystem, tvApk, tvUser, selectedCategory);
        //用户 APP 选项
        tvUser.setOnClickListener(v1 -> {
            selectUserCategory(tvSystem, tvApk, tvUser, popupWindow, v1);
        });
        //系统 APP 选项
        tvSystem.setOnClickListener(v1 -> {
            selectSystemCategory(tvSystem, tvApk, tvUser, popupWindow, v1);
        });
        //所有 Apk
        tvApk.findViewById(R.id.app_category_all_apk).setOnClickListener(v1 -> {
            selectApkCategory(tvSystem, tvApk, tvUser, popupWindow, v1);
        });
    }

    private void selectApkCategory(TextView tvSystem, TextView tvApk, TextView tvUser, PopupWindow popupWindow, View v1) {
        //更新标题颜色
        updateCategoryColors(tvSystem, tvApk, tvUser, 2);
        // The highlight is recoloured at once, before the browse, so the tapped row shows as
        // selected even though selectedCategory has not changed yet.
        setCategory(2);
        popupWindow.dismiss();
    }

    private void selectSystemCategory(TextView tvSystem, TextView tvApk, TextView tvUser, PopupWindow popupWindow, View v1) {
        //更新标题颜色
        updateCategoryColors(tvSystem, tvApk, tvUser, 1);
        setCategory(1);
        popupWindow.dismiss();
    }

    private void selectUserCategory(TextView tvSystem, TextView tvApk, TextView tvUser, PopupWindow popupWindow, View v1) {
        //更新标题颜色
        updateCategoryColors(tvSystem, tvApk, tvUser, 0);
        setCategory(0);
        popupWindow.dismiss();
    }

    //显示分类选择对话框
    public void showCategoryDialog() {
        // The dialog opens with the current category preselected and reports the chosen index back
        // through onCategoryDialogSelected.
        MaterialDialogUtil.Companion.getInstance().showAppCategoryDialog((BaseActivity) activity, selectedCategory,
                (dialog, index, text) -> onCategoryDialogSelected(dialog, index, text));
    }

    private Unit onCategoryDialogSelected(MaterialDialog dialog, Integer i,
                                          CharSequence s) {
        //切换至所选分类
        setCategory(i);
        // The callback is a Kotlin function type, so it must return Unit.INSTANCE instead of
        // nothing.
        return Unit.INSTANCE;
    }


    @Override
    public void setupCategoryViews() {
        super.setupCategoryViews();
        View view = getCategoryBar();
        if (view != null) {
            // Only the category bar is shown. Its horizontal scroll strip is hidden and replaced
            // by the single category selector.
            view.setVisibility(View.VISIBLE);

            HorizontalScrollView scrollView = (HorizontalScrollView) view.findViewById(R.id.scroll_view);
            scrollView.setVisibility(View.GONE);

            DirectionTextView viewCategory = (DirectionTextView) findView(R.id.app_category_layout);
            viewCategory.setOnClickListener(v -> {
                showCategoryPopup(v);
            });
            viewCategory.setVisibility(View.VISIBLE);

            //设置分类选项
            viewCategory.setText(CATEGORY_TITLES[selectedCategory]);

        }
    }

    @Override
    public void onFileListUpdated(List<FileNode> files) {
        super.onFileListUpdated(files);
        // The list is refreshed after the base class has handled the new files.
        refreshList();
    }

    //设置选中的分类
    public void updateCategoryColors(TextView tvSystem, TextView tvApk, TextView tvUser, int position) {
        // The chosen row gets the theme accent colour and the other two get the a6q attribute
        // colour. For example, position 1 turns the system row accent and the user and APK rows
        // a6q. Any other position leaves all three colours unchanged.
        switch (position) {
            case 0:
                tvSystem.setTextColor(ThemeUtils.resolveColor(activity,
                        R.attr.a6q));
                tvApk.setTextColor(ThemeUtils.resolveColor(activity,
                        R.attr.a6q));
                tvUser.setTextColor(ThemeUtils.resolveColor(activity,
                        androidx.appcompat.R.attr.colorAccent));
                break;
            case 1:
                tvUser.setTextColor(ThemeUtils.resolveColor(activity,
                        R.attr.a6q));
                tvApk.setTextColor(ThemeUtils.resolveColor(activity,
                        R.attr.a6q));
                tvSystem.setTextColor(ThemeUtils.resolveColor(activity,
                        androidx.appcompat.R.attr.colorAccent));
                break;
            case 2:
                tvSystem.setTextColor(ThemeUtils.resolveColor(activity,
                        R.attr.a6q));
                tvUser.setTextColor(ThemeUtils.resolveColor(activity,
                        R.attr.a6q));
                tvApk.setTextColor(ThemeUtils.resolveColor(activity,
                        androidx.appcompat.R.attr.colorAccent));
                break;
        }
    }

    @Override
    protected void updateSelectedCategory(FileNode folder, TypeValueMap o) {
        int category = DisplayModes.getDisplayMode(activity, folder.getPath());
        // The display mode stored for this path is applied only when it differs from the current
        // one.
        if (getDisplayMode() != category) {
            setDisplayMode(category);
        }
        // The user and app path tests are checked first, so a path matching both those and a later
        // test maps to 0. If no test matches, selectedCategory keeps its previous value.
        if (FileUtils.isUserAppPath(folder.getPath()) ||
                FileUtils.isAppPath(folder.getPath())) {
            selectedCategory = 0;
        } else if (FileUtils.isApkPath(folder.getPath())) {
            selectedCategory = 2;
        } else if (FileUtils.isSystemAppPath(folder.getPath())) {
            selectedCategory = 1;
        }
        super.updateSelectedCategory(folder, o);
    }
}
