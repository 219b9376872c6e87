/*
 * Card holder that shows one analysis result: a title, an optional icon and description, a file
 * count with a view-all button, and up to four file rows. initViews builds a fixed pool of four
 * row views once and appends them to the content layout. bindCard hides every row, then fills and
 * shows as many as the file list and the item's maximum allow, so rows from an earlier bind do not
 * linger. Only PermissionItem instances are bound; other items are ignored. Tapping the button
 * opens XfAnalyzeResultActivity for the item.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.XfAnalyzeResultActivity;

/**
 * 分析结果卡片
 */

public class AnalyzeResultCardHolder  extends BaseCardHolder{

    private TextView titleView;
    private ImageView iconView;
    private TextView descView;
    private TextView numberView;
    private View actionButton; //查看全部
    private LinearLayout contentLayout;
    private View[] itemViews;
    private ImageView arrowView;
    private TextView detailView;

    public AnalyzeResultCardHolder(Context context) {
        super(context, R.layout.au);
    }

    @Override
    protected void initViews(View itemView) {
        // bindCard indexes this pool up to the smaller of the file count and getMaxItemCount, so
        // that smaller value must not exceed four.
        this.itemViews = new View[4];
        titleView = (TextView) itemView.findViewById(R.id.file_card_title);
        descView = (TextView)itemView.findViewById(R.id.tv_card_dec);
        numberView = (TextView)itemView.findViewById(R.id.tv_title_number);
        actionButton = itemView.findViewById(R.id.tv_card_btn);
        iconView = (ImageView)itemView.findViewById(R.id.card_title_icon);
        contentLayout = (LinearLayout)itemView.findViewById(R.id.card_content);
        arrowView = (ImageView)itemView.findViewById(R.id.iv_arrow_right);
        detailView = (TextView)itemView.findViewById(R.id.tv_action_detail);

        // createItemView adds each row to contentLayout, so contentLayout must be looked up before
        // this loop.
        for (int index = 0 ;index < itemViews.length;index++){
            itemViews[index] = createItemView();
            itemViews[index].setVisibility(View.GONE);
        }
    }

    @Override
    public void bindCard(FlaggableItem item, Context context) {
        if(!(item instanceof PermissionItem)){
            // An item of another type leaves the card showing whatever was bound before.
            return;
        }
        for(int i =0;i<itemViews.length;i++){
            // Every pooled row is hidden first, so a card rebound with fewer files shows no
            // leftover rows.
            itemViews[i].setVisibility(View.GONE);
        }
        PermissionItem folder = (PermissionItem)item;
        //卡片标题
        titleView.setText(folder.getTitle());

        //卡片图标
        if(-1 != folder.getIconRes()){
            // -1 means no icon. In that case the image from the previous bind is kept.
            iconView.setImageResource(folder.getIconRes());
        }
        //卡片描述
        if(!TextUtils.isEmpty(folder.description)){
            descView.setVisibility(View.VISIBLE);
            descView.setText(folder.description);
        }else{
            descView.setVisibility(View.GONE);
        }

        if(item.hasItems()){
            if (ThemeIcons.isDarkTheme()) {
                // Only the arrow's tint depends on the theme. Its visibility is set in
                // bindAnalyzeCard.
                arrowView.setImageDrawable(ThemeUtils.getTintedDrawable(R.drawable.ic_baseline_keyboard_arrow_right_24,R.color.bo));
            } else {
                arrowView.setImageDrawable(ThemeUtils.getTintedDrawable(R.drawable.ic_baseline_keyboard_arrow_right_24,R.color.ck));
            }
        }
        //绑定查看全部
        bindAnalyzeCard(folder);
        if (!folder.hasItems()) {
            // A card without items shows the empty view and hides the row container.
            showEmptyView();
            contentLayout.setVisibility(View.GONE);
        } else {
            hideEmptyView();
            contentLayout.setVisibility(View.VISIBLE);
        }

        //卡片子项
        int itemCount = Math.min(folder.files.size(),folder.getMaxItemCount());
        // For example, 7 files with a maximum of 3 fill rows 0 to 2 and leave row 3 hidden. With 2
        // files and a maximum of 4, only rows 0 and 1 are shown.
        for(int i =0;i<itemCount;i++){
            FileNode file = folder.files.get(i);
            bindFileItem(file,itemViews[i],folder.getType());
        }
    }

    @Override
    public void resetCard() {
        super.resetCard();
        contentLayout.setVisibility(View.GONE);
        descView.setVisibility(View.GONE);
        numberView.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
    }

    //文件或文件夹
    private void bindFileItem(FileNode file,View itemView,int type){
        itemView.setVisibility(View.VISIBLE);

        ImageView iconView = (ImageView)itemView.findViewById(R.id.file_icon);
        TextView nameView = (TextView)itemView.findViewById(R.id.file_name);
        TextView decView = (TextView)itemView.findViewById(R.id.file_dec);
        TextView sizeView = (TextView)itemView.findViewById(R.id.file_size);
        // setTextSize with a bare number uses sp units.
        nameView.setTextSize(14);
        decView.setTextSize(12);
        sizeView.setTextSize(12);

        loadFileIcon(file,iconView);
        //文件名
        nameView.setText(file.getName());

        //文件描述
        decView.setText(file.getDescription());
        sizeView.setText(FileIoUtils.formatSize(file.length()));
    }

    //创建文件夹视图
    private View createItemView(){
        // The row is inflated with no parent, so its layout params and top margin are set
        // explicitly when it is added.
        View itemView = LayoutInflater.from(context).inflate(R.layout.c0, null);
        LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lps.topMargin = context.getResources().getDimensionPixelSize(R.dimen.ga);
        //加入卡片容器中
        contentLayout.addView(itemView,lps);
        return itemView;
    }

    private String buildCountText(PermissionItem item){
        Resources resources = context.getResources();
        // The count shows the total number of files, not the number of rows shown. Seven files
        // show 7 even when only three rows are visible.
        return resources.getString(R.string.rf,String.valueOf(item.files.size()));
    }

    //绑定数量和查看全部按钮
    private void bindAnalyzeCard(PermissionItem item){
        if(item.hasItems()){
            numberView.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            arrowView.setVisibility(View.VISIBLE);
            numberView.setText(buildCountText(item));
            detailView.setText(R.string.ac2);
            // The listener is replaced on every bind, so it always opens the item currently bound.
            actionButton.setOnClickListener((View v) ->openAnalyzeResult(item,v));

        }else{
            // An empty item hides the arrow, the count and the button together.
            arrowView.setVisibility(View.GONE);
            numberView.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
        }
    }

    private void openAnalyzeResult(PermissionItem item,View clickView){
        // The holder must be built with an Activity context, because this cast fails for any other
        // Context.
        XfAnalyzeResultActivity.start((Activity)context,item);
    }
}
