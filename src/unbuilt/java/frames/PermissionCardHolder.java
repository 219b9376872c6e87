/*
 * Shows a permission card in a reusable list holder: a title, a count line, an optional icon and
 * an expandable area with two entries, each with an icon, a name and an optional description.
 * bindViews caches the view references, and bind and reset then work only through those cached
 * fields, so bindViews must run before either of them. bind fills every view from a PermissionItem
 * and sets the content area's visibility from the item's expanded state. reset hides the content
 * area, the description and the button.
 */
package frames;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.esuper.file.explorer.R;

import java.text.MessageFormat;

public class PermissionCardHolder extends BaseCardHolder {

    private TextView titleView;
    private TextView descView;
    private TextView actionDetailView;
    private View buttonView;
    private ImageView iconView;

    private LinearLayout contentLayout;
    /**
     * The entry views are public; within this holder only bindPermissions writes to them.
     */
    public ImageView firstPermissionIcon,secondPermissionIcon;
    public TextView firstPermissionName,firstPermissionDesc,
                secondPermissionName,secondPermissionDesc,
            firstAppSize, secondAppSize;

    public PermissionCardHolder(Context context) {
        // Passes the permission card layout resource to the base class.
        super(context, R.layout.at);
    }

    @Override
    public void bind(FlaggableItem card, Context context) {
        // Other card types leave the views as they were.
        if (card instanceof PermissionItem) {
            PermissionItem PermissionItem = (PermissionItem) card;
            titleView.setText(PermissionItem.getTitle());
            // The format string is read from the given context on each bind, so it follows that
            // context's current resources.
            String permission=context.getString(R.string.dz);
            // firstCount and secondCount fill placeholders {0} and {1} of the format string.
            String numberText= MessageFormat.format(permission, PermissionItem.firstCount,PermissionItem.secondCount);
            descView.setText(numberText);
            descView.setVisibility(View.VISIBLE);
            // -1 means no icon; the previous image stays.
            if(-1 != PermissionItem.getIconRes()) {
                iconView.setImageResource(PermissionItem.getIconRes());
            }
            // The content area follows the expanded state so a reused holder shows no stale list.
            if(!PermissionItem.isExpanded()) {
                collapse();
                contentLayout.setVisibility(View.GONE);
            } else {
                expand();
                contentLayout.setVisibility(View.VISIBLE);
            }
            // The action detail text is the same fixed resource for every permission card.
            actionDetailView.setText(R.string.a_t);
            // The entries are filled even while collapsed, so the content area holds current data
            // whether or not it is shown.
            bindPermissions(PermissionItem);
        }
    }

    @Override
    public void reset() {
        super.reset();
        // bind shows the content area and description again but never the button, so the button
        // stays hidden after reset unless other code shows it.
        contentLayout.setVisibility(View.GONE);
        descView.setVisibility(View.GONE);
        buttonView.setVisibility(View.GONE);
    }

    @Override
    protected void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.file_card_title);
        descView = (TextView) view.findViewById(R.id.tv_card_dec);
        buttonView = view.findViewById(R.id.tv_card_btn);
        iconView = (ImageView) view.findViewById(R.id.card_title_icon);
        contentLayout=(LinearLayout)view.findViewById(R.id.card_content);
        actionDetailView=(TextView)view.findViewById(R.id.tv_action_detail);
        firstPermissionIcon = (ImageView)itemView.findViewById(R.id.iv_permission_first);
        secondPermissionIcon = (ImageView)itemView.findViewById(R.id.iv_permission_second);
        firstPermissionName = (TextView)itemView.findViewById(R.id.permission_name_first);
        firstPermissionDesc =(TextView)itemView.findViewById(R.id.permission_dec_first);
        secondPermissionName = (TextView)itemView.findViewById(R.id.permission_name_second);
        secondPermissionDesc =(TextView)itemView.findViewById(R.id.permission_dec_second);
        firstAppSize = (TextView)itemView.findViewById(R.id.app_size_first);
        secondAppSize = (TextView)itemView.findViewById(R.id.app_size_second);
    }

    /**
     * Null or empty text hides the view. Otherwise it is shown again, undoing a hide left over
     * from an earlier bind.
     */
    public void setTextOrHide(TextView iv,String text) {
        if(TextUtils.isEmpty(text))
            iv.setVisibility(View.GONE);
        else {
        iv.setVisibility(View.VISIBLE);
        iv.setText(text);
        }
    }

    private void bindPermissions(PermissionItem item) {
        // The first entry's icon is set with no check, unlike the second entry's.
        firstPermissionIcon.setImageResource(item.firstIconRes);
        firstPermissionName.setText(item.firstName);
        setTextOrHide(firstPermissionDesc,item.firstDesc);
        // 0 means no icon for the second entry; the previous image is left in place.
        if(0!=item.secondIconRes)
            secondPermissionIcon.setImageResource(item.secondIconRes);
        // Names are set directly rather than through setTextOrHide, so an empty or null name
        // leaves a visible but blank view.
        secondPermissionName.setText(item.secondName);
        setTextOrHide(secondPermissionDesc,item.secondDesc);
    }
}
