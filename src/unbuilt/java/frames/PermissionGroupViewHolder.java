/*
 * Row holder for a permission group in a RecyclerView list. The constructor caches the row's
 * views. bind fills them from a PermissionItem, using its detail when present and otherwise the
 * bare name with a default icon, and switches the description area and the arrow according to the
 * expanded flag. Tapping the description opens a detail dialog that is built on first use and
 * reused afterwards; each show rewrites its four text fields.
 */
package frames;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.cleaner.CleanerInfo;

public class PermissionGroupViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public ImageView rightIconView;
    public TextView groupNameView;
    public TextView descView;
    public TextView moreDescView;
    public View descContainer;
    /**
     * Created lazily by showDialog together with the four dialog text fields below, which stay
     * null until then.
     */
    private MaterialDialog dialog;
    private TextView dialogNameView;
    private TextView dialogCustomDescView;
    private TextView dialogDescView;
    private TextView dialogLevelView;
    /**
     * Kept so the dialog can be built later, outside bind.
     */
    private Context context;


    public PermissionGroupViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        iconView = itemView.findViewById(R.id.analysis_result_sensitive_permission_group_icon_iv);
        rightIconView = itemView.findViewById(R.id.analysis_result_sensitive_permission_group_right_icon_iv);
        groupNameView = itemView.findViewById(R.id.analysis_result_sensitive_permission_group_name_tv);
        descContainer = itemView.findViewById(R.id.analysis_result_sensitive_permission_group_des_ll);
        descView = itemView.findViewById(R.id.analysis_result_sensitive_permission_group_des_tv);
        moreDescView = itemView.findViewById(R.id.analysis_result_sensitive_permission_group_des_more_tv);
    }

    /**
     * Only hides the description area; the arrow icon keeps whatever bind last set.
     */
    public void hideDesc() {
        descContainer.setVisibility(View.GONE);
    }

    public void bind(PermissionAnalysis.PermissionItem item, boolean isExpand) {
        CleanerInfo.Detail detail = item.detail;
        if (detail != null) {
            groupNameView.setText(detail.title);
            //icon change from data
            iconView.setImageResource(item.detail.iconRes);
            descView.setText(item.detail.description);
        } else {
            groupNameView.setText(item.name);
            // Clears text left by a previous item, because holders are reused across rows.
            descView.setText("");
            iconView.setImageResource(R.drawable.ic_permission_default);
        }


        if (!isExpand) {
            descContainer.setVisibility(View.GONE);
            rightIconView.setImageResource(R.drawable.ic_arrow_down);
            // When NumberParser.isSupported() holds, focus-down is cleared (-1 is View.NO_ID) for
            // a collapsed row and points at the description area for an expanded one.
            if (NumberParser.isSupported()) itemView.setNextFocusDownId(-1);
        } else {
            descContainer.setVisibility(View.VISIBLE);
            rightIconView.setImageResource(R.drawable.ic_arrow_up);
            if (NumberParser.isSupported())
                itemView.setNextFocusDownId(R.id.analysis_result_sensitive_permission_group_des_ll);
        }

        // Replaced on every bind, so a click always opens the item bound last.
        descContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleDetailClick(PermissionGroupViewHolder.this, item);
            }

        });
    }

    static void handleDetailClick(PermissionGroupViewHolder permissionGroupViewHolder, PermissionAnalysis.PermissionItem item) {
        permissionGroupViewHolder.showDialog(item);
    }

    private void showDialog(PermissionAnalysis.PermissionItem item) {
        // A null item shows nothing and does not build the dialog.
        if (item == null) return;
        if (dialog == null) {
            dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR())
                    .title(R.string.permission_detail_title, null);
            // The custom layout must be attached before the findViewById lookups below, which
            // search that layout.
            com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, R.layout.dialog_permission_detail, null, false, false, false, false);
            dialogNameView = dialog.findViewById(R.id.dialog_analysis_sensitive_permisssion_name_tv);
            dialogCustomDescView = dialog.findViewById(R.id.dialog_analysis_sensitive_permisssion_cus_des_tv);
            dialogDescView = dialog.findViewById(R.id.dialog_analysis_sensitive_permisssion_des_tv);
            dialogLevelView = dialog.findViewById(R.id.dialog_analysis_sensitive_permisssion_level_tv);
        }
        dialogNameView.setText(item.name);
        if (item.detail != null) {
            dialogCustomDescView.setText(item.detail.customDesc);
            dialogDescView.setText(item.detail.description);
            dialogLevelView.setText(item.detail.level);
        } else {
            dialogCustomDescView.setText("");
            dialogDescView.setText("");
            dialogLevelView.setText("");
        }
        dialog.show();
    }
}
