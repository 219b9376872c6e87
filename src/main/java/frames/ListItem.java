/*
 * Builds the result cards shown for a given source screen. cardsFor first picks the card types: an
 * ad card leads unless the app is ad-free, and two known sources add further cards. It then copies
 * each type's display fields into a new ListItem.
 */
package frames;

import com.selvinex.filemanager.module.activity.notifypages.ResultCardEnum;

import java.util.ArrayList;

public final class ListItem {
    public int itemType;

    public int iconRes;

    public String title;

    public CharSequence content;

    public String action;

    public String path;

    //需要显示的Item
    public static ArrayList cardsFor(String from) {
        ArrayList cards = new ArrayList();
        if (!StringUtil.isAdFree()) {
            cards.add(ResultCardEnum.RESULT_CARD_ADS);
        }
        // A null source throws NullPointerException in the string switch. Any unlisted source adds
        // no extra cards, so the result holds at most the ad card.
        switch (from) {
            case "type_clean": {
                cards.add(ResultCardEnum.RESULT_CARD_ANALYZE);
                cards.add(ResultCardEnum.RESULT_CARD_CAMOUFLAGE_VIDEO);
                cards.add(ResultCardEnum.RESULT_CARD_CAMOUFLAGE_PICTURE);
                break;
            }
            case "from_analysis_result_card": {
                cards.add(ResultCardEnum.RESULT_CARD_CAMOUFLAGE_VIDEO);
                cards.add(ResultCardEnum.RESULT_CARD_CAMOUFLAGE_PICTURE);
                break;
            }
        }
        // Items keep the order of the chosen card types. For example, "type_clean" when not
        // ad-free gives four items: ads, analyze, camouflage video and camouflage picture.
        ArrayList items = new ArrayList();

        for (ResultCardEnum type : (ArrayList<ResultCardEnum>) cards) {
            ListItem listItem = new ListItem();
            listItem.itemType = type.getItemType();
            listItem.iconRes = type.getIconRes();
            listItem.title = type.getTitleString();
            listItem.content = type.getContentString();
            listItem.action = type.getActionString();
            listItem.path = type.getItemPath();
            items.add(listItem);
        }
        return items;
    }
}
