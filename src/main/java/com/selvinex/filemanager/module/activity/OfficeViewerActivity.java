package com.selvinex.filemanager.module.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.reader.office.officereader.OfficeLoader;
import com.selvinex.filemanager.ui.view.OfficeToolBar;

/** The office document viewer: its toolbar (with the search box) and the engine's loader. */
public class OfficeViewerActivity extends AppCompatActivity {
    public OfficeToolBar toolbar;
    public OfficeLoader officeLoader;
}
