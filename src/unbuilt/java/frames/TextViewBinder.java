/*
 * Fills a property dialog's text views from loaded package details, then asks the view model to
 * load that package.
 */
package frames;

import android.widget.TextView;

public final class TextViewBinder implements ValueObserver {
    public final PropertyDialog dialog;
    public final TextView versionView;
    public final TextView sizeView;
    public final TextView packageView;
    public final TextView extraView;

    public TextViewBinder(PropertyDialog dialog, TextView versionView, TextView sizeView, TextView packageView, TextView extraView) {
        this.dialog = dialog;
        this.versionView = versionView;
        this.sizeView = sizeView;
        this.packageView = packageView;
        this.extraView = extraView;
    }

    @Override
    public final void onChanged(Object obj) {
        PackageDetails details = (PackageDetails) obj;
        UriHolder holder = (UriHolder) this.dialog.source;
        // Null details leave the views and the holder untouched.
        if (details != null) {
            // The name is stored on the holder first because the package view and loadPackage both
            // read it back from there.
            holder.packageName = details.packageName;
            // The version reads as the name followed by the code in parentheses, such as
            // "1.2(12)".
            String str = details.versionName + "(" + details.versionCode + ")";
            this.versionView.setText(str);
            // The size comes from the length of the holder's file, not from the details.
            String formats = Formats.formatSize(((FileEntry) holder.file).length());
            this.sizeView.setText(formats);
            String str2 = (String) holder.packageName;
            this.packageView.setText(str2);
            String str3 = String.valueOf(details.sdkVersion);
            this.extraView.setText(str3);
            ((com.selvinex.apk.ApkPropertyViewModel) holder.viewModel).loadPackage((String) holder.packageName);
        }
    }
}
