/*
 * The start screen that the storage notification and its reminder open (extra "key_from"): it
 * waits for the app open ad's load (loadFinished, loadStatus; the ad networks are stand-ins that
 * answer no fill at once) and goes on to the main screen with the intent's extras. Its progress
 * runs to 100 in progressAnimator; reaching 100 while no longer loading marks a time-out (status).
 */
package com.selvinex.filemanager.module.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;

import com.github.valmedex.LoadStatus;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.base.BaseActivity;

public class FirstActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public boolean loading;
    public boolean loadFinished;
    public LoadStatus loadStatus;
    public LoadStatus status;
    public ValueAnimator progressAnimator;
    public Animator.AnimatorListener animatorListener;
    public int progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loading = true;
        Intent main = new Intent(this, MainActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            main.putExtras(extras);
        }
        startActivity(main);
        loading = false;
        finish();
    }

    /** Animates the progress from where it stands to value over duration ms. */
    public void animateTo(int value, long duration) {
        progressAnimator = ValueAnimator.ofInt(progress, value);
        progressAnimator.setDuration(duration);
        progressAnimator.addUpdateListener(animation -> progress = (Integer) animation.getAnimatedValue());
        if (animatorListener != null) {
            progressAnimator.addListener(animatorListener);
        }
        progressAnimator.start();
    }
}
