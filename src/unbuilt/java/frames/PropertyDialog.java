/*
 * Builds a property dialog in one of two forms, recorded in variant. Form 0, built from a
 * UriHolder, describes a file. It sets the icon and name at once, sets a fixed string resource on
 * the signature line, and binds view-model observers that fill in the version, size, package,
 * target SDK and signature later. It shows the permissions entry only for APK paths. Form 1, built
 * from an FtpServerManager, describes an installed app. It fills every field on the spot from the
 * app entry and package info, and adds permissions and uninstall actions. Both forms use the same
 * layout.
 */
package frames;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.apk.ApkPropertyViewModel;

public final class PropertyDialog extends LayoutDialog {
    /**
     * Holds the UriHolder or the FtpServerManager passed in, depending on which constructor ran.
     */
    public final Object source;
    /**
     * Set to 0 by the UriHolder constructor and 1 by the FtpServerManager constructor.
     */
    public final int variant;

    public PropertyDialog(UriHolder holder, Activity activity) {
        super(activity);
        this.variant = 0;
        this.source = holder;
        // Views are looked up right after super(activity), so contentView must already hold the
        // inflated layout by then.
        ImageView typeIcon = (ImageView)((View)this.contentView).findViewById(R.id.property_type_icon);
        TextView fileName = (TextView)((View)this.contentView).findViewById(R.id.property_file_name);
        TextView versionText = (TextView)((View)this.contentView).findViewById(R.id.property_version_text);
        TextView sizeText = (TextView)((View)this.contentView).findViewById(R.id.property_size_text);
        TextView packageNameText = (TextView)((View)this.contentView).findViewById(R.id.property_pname_text);
        TextView targetVersionText = (TextView)((View)this.contentView).findViewById(R.id.property_target_version_text);
        FrameLayout detailContent = (FrameLayout)((View)this.contentView).findViewById(R.id.app_detail_frm_content);
        TextView signMd5 = (TextView)((View)this.contentView).findViewById(R.id.property_sign_md5);
        // The holder's entry must be a FileEntry and its activity an Activity, or these casts
        // throw.
        FileEntry entry = (FileEntry)holder.entry;
        Activity hostActivity = (Activity)holder.activity;
        String path = entry.getPath();
        IconLoader.loadIcon(path, typeIcon, entry);
        fileName.setText(entry.getName());
        signMd5.setText(R.string.zs);
        ApkPropertyViewModel viewModel = (ApkPropertyViewModel)holder.viewModel;
        // With no view model, only the icon, name and fixed signature text are filled in, and the
        // other fields keep their layout defaults.
        if(viewModel != null) {
            // The host activity must also be a LifecycleHost so it can own the observers.
            LifecycleHost owner = (LifecycleHost)hostActivity;
            viewModel.apkInfo.observe(owner, new TextViewBinder(this, versionText, sizeText, packageNameText, targetVersionText));
            viewModel.load(hostActivity, entry);
            viewModel.targetSdkInfo.observe(owner, new TargetVersionObserver(this, activity, targetVersionText));
            // PropertyObserver takes the dialog with mode 0 here, but the signature TextView with
            // mode 1 on the next line.
            viewModel.dismissEvent.observe(owner, new PropertyObserver(this, 0));
            viewModel.signatureMd5.observe(owner, new PropertyObserver(signMd5, 1));
            // The signature is requested from the file path, separately from load.
            viewModel.loadSignature(path);
        }

        // The permissions entry is shown only when the path is not empty and FileNameUtils treats
        // it as an APK file. Otherwise it keeps its layout visibility.
        if((TextUtils.isEmpty(path)) || !FileNameUtils.isApkFile(path)) {
            return;
        }

        TextView permissions = (TextView)((View)this.contentView).findViewById(R.id.permissions);
        // 0 is View.VISIBLE.
        permissions.setVisibility(0);
        permissions.setText(R.string.c9);
        permissions.setOnClickListener(new ApkPermissionsClickListener(this, path));
    }

    public PropertyDialog(FtpServerManager manager, Activity activity) {
        super(activity);
        this.variant = 1;
        this.source = manager;
        ImageView typeIcon = (ImageView)((View)this.contentView).findViewById(R.id.property_type_icon);
        TextView fileName = (TextView)((View)this.contentView).findViewById(R.id.property_file_name);
        TextView versionLabel = (TextView)((View)this.contentView).findViewById(R.id.property_version);
        TextView versionText = (TextView)((View)this.contentView).findViewById(R.id.property_version_text);
        TextView sizeText = (TextView)((View)this.contentView).findViewById(R.id.property_size_text);
        TextView packageNameText = (TextView)((View)this.contentView).findViewById(R.id.property_pname_text);
        TextView targetVersionText = (TextView)((View)this.contentView).findViewById(R.id.property_target_version_text);
        TextView signMd5 = (TextView)((View)this.contentView).findViewById(R.id.property_sign_md5);
        // The manager's entry must be an ExactSortKey, or this cast throws ClassCastException.
        ExactSortKey app = (ExactSortKey)manager.entry;
        IconLoader.loadIcon(app.path, typeIcon, app);
        fileName.setText(app.getName());
        versionText.setText(app.getVersionName());
        sizeText.setText(Formats.formatSize(app.size));
        String packageName = app.getAppInfo().packageName;
        packageNameText.setText(packageName);
        // The target SDK is stored as an int, so it is turned into text before display.
        targetVersionText.setText(String.valueOf(app.getAppInfo().targetSdkVersion));
        // The signature MD5 is read on the calling thread while the dialog is being built, unlike
        // the file form.
        signMd5.setText(SignatureUtils.getSignatureMd5(activity, packageName));
        TextView permissions = (TextView)((View)this.contentView).findViewById(R.id.permissions);
        // 8 is View.GONE and 0 is View.VISIBLE, so hidePermissions removes the entry from the
        // layout entirely.
        int visibility = manager.hidePermissions ? 8 : 0;
        permissions.setVisibility(visibility);
        permissions.setText(R.string.c9);
        permissions.setOnClickListener(new AppPermissionsClickListener(this));
        // The found view is cast to TextView, but only View methods are used on it.
        View uninstall = (TextView)((View)this.contentView).findViewById(R.id.uninstall);
        uninstall.setVisibility(0);
        uninstall.setOnClickListener(new DeleteAppClickListener(this));
    }

    @Override
    public final int getLayoutId() {
        switch(this.variant) {
            case 0: {
                return R.layout.bd;
            }
            case 1: {
                return R.layout.bd;
            }
        }

        return R.layout.bd;
    }
}
