package com.selvinex.filemanager.module.fragment;

import android.view.GestureDetector;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The office viewer's slide show page: its gesture detector sees every touch (TouchDispatcher
 * kind 1), its back button leaves the screen (SlideShowBackClickListener), a tap shows or hides the
 * controls (GestureHandler kind 3).
 */
public class PPTSlideShowFragment extends Fragment {
    public GestureDetector gestureDetector;
    public View contentView;
    public View rootMotionLayout;
    public boolean isBusy;
    public boolean controlsVisible;
    public boolean guideShown;
    /** The slide on show. */
    public frames.PageView slideView;
    /** A start asked for before the guide was dealt with. */
    public boolean pendingStart;

    /** Starts the slide show: the start is no longer pending and the controls make way. */
    public void start() {
        pendingStart = false;
        controlsVisible = false;
    }

    public void toggleControls() {
        controlsVisible = !controlsVisible;
    }
}
