/*
 * Binds one storage volume's row. bindView looks up the child views, picks the icon and exit
 * button from the path type, writes the name and size texts, and wires the click listeners. Label,
 * path, byte counts and listeners must be set before bindView runs, since it reads them there.
 * updateProgress stores new byte counts and redraws the percentage bar and text, so sizes can be
 * refreshed without rebinding.
 */
package frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

public final class StorageViewHolder {
    public View analysisButton;
    public AnalysisClickListener analysisClickListener;
    public boolean selected;
    public long availableBytes;
    public long totalBytes;
    public boolean external;
    public TextView sizeDividerText;
    public TextView nameText;
    public TextView percentText;
    public ImageView iconView;
    public View rootView;
    public TextView availableText;
    public ProgressBar progressBar;
    public TextView totalText;
    public View otgExitButton;
    public String label;
    public MainActivity activity;
    public String path;
    public StorageRootClickListener rootClickListener;

    public final void bindView(View view) {
        this.rootView = view;
        this.nameText = (TextView)this.rootView.findViewById(R.id.name);
        this.progressBar = (ProgressBar)this.rootView.findViewById(R.id.home_sdcard_progress);
        this.percentText = (TextView)this.rootView.findViewById(R.id.percent);
        this.otgExitButton = this.rootView.findViewById(R.id.otg_exit);
        this.iconView = (ImageView)this.rootView.findViewById(R.id.home_sdcard_icon);
        this.analysisButton = this.rootView.findViewById(R.id.analysis);
        // Local paths that are not OTG hide the exit button and use the SD or internal icon.
        // Anything else, an OTG path or a non-local one, shows the exit button with the USB icon.
        if (FileSelectionUtil.isLocalStorage(this.path) && !FileSelectionUtil.isOtgPath(this.path)) {
            this.otgExitButton.setVisibility(View.INVISIBLE);
            if (FileSelectionUtil.isSdCardPath(this.path)) {
                this.iconView.setImageResource(R.drawable.ic_home_storage_sd);
            } else {
                this.iconView.setImageResource(R.drawable.ic_home_storage_internal);
            }
        } else {
            this.otgExitButton.setVisibility(View.VISIBLE);
            this.iconView.setImageResource(R.drawable.ic_home_storage_usb);
        }

        this.rootView.setFocusable(true);
        this.availableText = (TextView)this.rootView.findViewById(R.id.available);
        this.totalText = (TextView)this.rootView.findViewById(R.id.total);
        this.sizeDividerText = (TextView)this.rootView.findViewById(R.id.size_divider);
        this.nameText.setText(this.label);
        // If either size is negative, both texts show "0". Otherwise both are formatted by
        // DecimalFormats.formatSize, on whichever side of Integer.MAX_VALUE the total falls.
        long size = this.availableBytes;
        if (size >= 0L) {
            size = this.totalBytes;
            if (size >= 0L) {
                if (size > 2147483647L) {
                    this.availableText.setText(DecimalFormats.formatSize(this.availableBytes));
                    this.totalText.setText(DecimalFormats.formatSize(this.totalBytes));
                } else {
                    this.availableText.setText(DecimalFormats.formatSize(this.availableBytes));
                    this.totalText.setText(DecimalFormats.formatSize(this.totalBytes));
                }
            } else {
                this.availableText.setText("0");
                this.totalText.setText("0");
            }
        } else {
            this.availableText.setText("0");
            this.totalText.setText("0");
        }

        // Runs after the views are found, because updateProgress only draws once progressBar is
        // non-null.
        this.updateProgress(this.availableBytes, this.totalBytes);
        this.rootView.setOnClickListener(this.rootClickListener);
        this.rootView.setEnabled(true);
        this.analysisButton.setEnabled(true);
        this.analysisButton.setOnClickListener(this.analysisClickListener);
        // The exit button's listener is given this holder.
        this.otgExitButton.setOnClickListener(new DeleteFileClickListener(this));
    }

    /**
     * Before bindView has set progressBar, only the byte counts are stored. The bar shows
     * available space as a share of total. With 30,000,000,000 bytes available of 64,000,000,000,
     * 3,000,000,000,000 / 64,000,000,000 truncates to 46, shown as 46%.
     */
    public final void updateProgress(long available, long total) {
        this.availableBytes = available;
        this.totalBytes = total;
        ProgressBar bar = this.progressBar;
        if (bar != null) {
            int percent = 0;
            // Zero or negative inputs leave the percentage at 0, which also avoids dividing by
            // zero.
            if (available > 0L && total > 0L) {
                percent = (int)(available * 100L / total);
            }

            int clamped = percent;
            // Available above total would exceed 100, so the value is capped. For example, 80 of
            // 50 bytes gives 160, shown as 100%.
            if (percent > 100) {
                clamped = 100;
            }

            bar.setProgress(clamped);
            TextView percentView = this.percentText;
            StringBuilder text = new StringBuilder();
            text.append("");
            text.append(clamped);
            text.append("%");
            percentView.setText(text.toString());
        }
    }
}
