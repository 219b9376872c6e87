package com.selvinex.filemanager.ui.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.filemanager.MainActivity;

import frames.WindowListAdapter;

/**
 * The window switcher (the toolbar's windows action, ToolbarActionListener case 27): the main
 * screen's windows (its tabs) in a grid; a tap shows that window (ViewHolderClickListener,
 * MainActivity.selectWindow).
 */
public class MultiWindowActivity extends AppCompatActivity {
    public WindowListAdapter windowAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity main = MainActivity.getInstance();
        if (main == null) {
            finish();
            return;
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        windowAdapter = new WindowListAdapter(main, this);
        list.setAdapter(windowAdapter);
        setContentView(list);
    }
}
