package com.selvinex.filemanager.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selvinex.filemanager.ui.base.ActionBackActivity;

import frames.FeedItem;

/**
 * The result screen of one analyzer card (the feed's card that was tapped): it shows the card's
 * title as its own. The card's type code comes as the extra "card_id"; it goes back to
 * XfAnalyzeActivity (request 4135) as "analysis_result_card_key", so that card is read anew.
 */
public class XfAnalyzeResultActivity extends ActionBackActivity {
    public static final String EXTRA_CARD_ID = "card_id";
    public static final String EXTRA_TITLE = "title";

    public int cardId;

    public static void start(Activity activity, FeedItem item) {
        Intent intent = new Intent(activity, XfAnalyzeResultActivity.class);
        intent.putExtra(EXTRA_CARD_ID, item.id);
        intent.putExtra(EXTRA_TITLE, item.title);
        activity.startActivityForResult(intent, 4135);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        cardId = intent.getIntExtra(EXTRA_CARD_ID, 0);
        setResult(RESULT_OK, new Intent().putExtra("analysis_result_card_key", cardId));
        String title = intent.getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
    }
}
