package com.selvinex.filemanager.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selvinex.filemanager.MainActivity;

/**
 * Opens the main screen once more in a window of its own (the toolbar's new window action,
 * ToolbarActionListener case 27), beside the current one where the system allows it, and closes.
 */
public class MultiWindowActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
