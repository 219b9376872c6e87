/*
 * Banner ad that shows a title, subtitle and remote image and opens a link when tapped. createView
 * inflates the layout, loads imageUrl with Glide and wires both the whole view and its button to
 * openLink, which fires an ACTION_VIEW intent for linkUrl and then tells the listener the ad id.
 * isValid requires the four display and link strings to be non-empty and does not check adId.
 */
package frames;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.adlib.module.R;
import com.bumptech.glide.Glide;

public class LinkBannerAd implements BannerAd {

    private final String adId, title, subtitle, imageUrl, linkUrl;
    /**
     * Optional and set through setListener; while null, clicks open the link without being
     * reported.
     */
    private ViewActionListener listener;

    public LinkBannerAd(final String adId, final String title, final String subtitle,
                        final String imageUrl, final String linkUrl) {
        this.adId = adId;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }

    private void onImageClick(Context context, View v) {
        openLink(context, v);
    }

    private void onButtonClick(Context context, View v) {
        openLink(context, v);
    }

    private void openLink(Context context, View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(linkUrl));
            // With no activity to handle the link, the error is only printed and the listener
            // below is still notified, so a click is reported even when nothing opened.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

        if (listener != null) {
            listener.onViewAction(v, adId);
        }
    }

    @Override
    public String getAdId() {
        return adId;
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(subtitle) && !TextUtils.isEmpty(imageUrl)
                && !TextUtils.isEmpty(linkUrl);
    }

    @Override
    public View createView(Context context) {
        // Inflated with no parent, so the caller must attach the returned view.
        View v = LayoutInflater.from(context).inflate(R.layout.a, null);
        ImageView ivImage = v.findViewById(R.id.c);
        // load image
        try {
            // If parsing or loading throws IllegalArgumentException, the image is skipped and the
            // text and button are still set up.
            Uri uri = Uri.parse(imageUrl);
            Glide.with(context)
                    .load(uri)
                    .into(ivImage);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        TextView txtTitle = v.findViewById(R.id.d);
        TextView txtSubtitle = v.findViewById(R.id.a);
        Button btnInstall = v.findViewById(R.id.b);

        txtTitle.setText(this.title);
        txtSubtitle.setText(this.subtitle);
        btnInstall.setText(R.string.a);

        // add click handler for the whole ad view
        v.setOnClickListener(view -> onImageClick(context, view));
        // add click handler for button
        btnInstall.setOnClickListener(view -> onButtonClick(context, view));

        return v;
    }

    @Override
    public void setListener(ViewActionListener listener) {
        this.listener = listener;
    }
}
