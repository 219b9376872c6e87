package com.selvinex.filemanager.history;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.selvinex.filemanager.base.BaseActivity;

import frames.ClockSync;
import frames.FileHistory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

/**
 * The visit history (ToolbarActionListener case 22, request 4151): the files and folders of
 * FileHistory, newest first; a tap hands the folder to open back to the main screen ("path": the
 * folder itself, or the folder a file lies in).
 */
public class VisitHistoryActivity extends BaseActivity {
    /** 1 while the history is shown, 0 otherwise. */
    public static int state;

    private final ArrayList<String> folders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = new ArrayList<>();
        try {
            JSONArray entries = new JSONArray(ClockSync.getPreferences(this).getString(FileHistory.KEY, "[]"));
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                if (entry == null) {
                    continue;
                }
                String path = entry.optString("path");
                paths.add(path);
                folders.add(entry.optBoolean("directory") ? path : new File(path).getParent());
            }
        } catch (JSONException ignored) {
            // A history that cannot be read shows empty.
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("path", folders.get(position)));
            finish();
        });
        setContentView(list);
    }

    @Override
    protected void onStart() {
        super.onStart();
        state = 1;
    }

    @Override
    protected void onStop() {
        super.onStop();
        state = 0;
    }
}
