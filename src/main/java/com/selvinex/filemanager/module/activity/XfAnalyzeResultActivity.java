package com.selvinex.filemanager.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.selvinex.filemanager.ui.base.ActionBackActivity;

import frames.AnalyzerController;
import frames.CachedFolder;
import frames.FeedItem;
import frames.FileEntry;
import frames.ScannedFile;
import frames.ScanResult;

import java.io.File;
import java.util.ArrayList;

/**
 * The result screen of one analyzer card (the feed's card that was tapped): under the card's title
 * it lists, one path a row, the files of the analyzer's result for that card. The card's type code
 * comes as the extra "card_id" and the analyzed path as "path"; both go back to XfAnalyzeActivity
 * (request 4135) as "analysis_result_card_key" and "analysis_result_card_path", so that card is
 * read anew.
 */
public class XfAnalyzeResultActivity extends ActionBackActivity {
    public static final String EXTRA_CARD_ID = "card_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_PATH = "path";

    public int cardId;
    public ListView fileList;

    public static void start(Activity activity, FeedItem item) {
        Intent intent = new Intent(activity, XfAnalyzeResultActivity.class);
        intent.putExtra(EXTRA_CARD_ID, item.id);
        intent.putExtra(EXTRA_TITLE, item.title);
        // The cards are those of the analysis screen's path.
        intent.putExtra(EXTRA_PATH, ((XfAnalyzeActivity) activity).analysisPath);
        activity.startActivityForResult(intent, 4135);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        cardId = intent.getIntExtra(EXTRA_CARD_ID, 0);
        String path = intent.getStringExtra(EXTRA_PATH);
        setResult(RESULT_OK, new Intent().putExtra("analysis_result_card_key", cardId)
                .putExtra("analysis_result_card_path", path));
        String title = intent.getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        ArrayList<String> rows = new ArrayList<>();
        ScanResult found = AnalyzerController.query(cardId, path);
        for (Object item : found.getItems()) {
            rows.add(pathOf(item));
        }
        fileList = new ListView(this);
        fileList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(fileList);
    }

    /** A row: the path of the folder, file or trash entry that the result holds. */
    private static String pathOf(Object item) {
        String path = item instanceof CachedFolder ? ((CachedFolder) item).path
                : item instanceof ScannedFile ? ((ScannedFile) item).getName() : ((FileEntry) item).getAbsolutePath();
        return new File(path).getPath();
    }
}
