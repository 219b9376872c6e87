package com.selvinex.filemanager.module.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.reader.office.officereader.OfficeLoader;
import com.selvinex.filemanager.ui.view.OfficeToolBar;

/**
 * The office document viewer: its toolbar (with the search box), the engine's loader and the
 * content frame, which ModalDispatcher pads by the window's insets.
 */
public class OfficeViewerActivity extends AppCompatActivity {
    public static int DEFAULT_STATE;
    public View flContent;
    public OfficeToolBar toolbar;
    public OfficeLoader officeLoader;
}
