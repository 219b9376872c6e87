/*
 * Background job that builds a DeleteTask for the chosen files and attaches a progress-dialog
 * listener bound to the player activity. It then starts the task and posts DeleteFinishRunnable to
 * close that activity on the UI thread.
 */
package com.selvinex.filemanager.module.activity;

import frames.DeleteTask;
import frames.FileSystem;
import frames.FileTaskDialogListener;
import frames.ProgressController;

import java.util.List;

class DeleteTaskRunnable implements Runnable {

    final XfVideoPlayerActivity.DeleteMenuItemListener listener;
    final FileSystem fileInfo;
    final List items;
    final boolean deleteFiles;

    DeleteTaskRunnable(XfVideoPlayerActivity.DeleteMenuItemListener listener, FileSystem fileInfo, List items, boolean deleteFiles){
        this.listener = listener;
        this.fileInfo = fileInfo;
        this.items = items;
        this.deleteFiles = deleteFiles;
    }

    @Override
    public void run() {
        ProgressController task =
                new DeleteTask(fileInfo, items,
                        deleteFiles);
        task.addListener(new FileTaskDialogListener(listener.activity));
        // start(false) is called on this worker thread, and the close is posted as soon as that
        // call returns.
        task.start(false);
        listener.activity.runOnUiThread(new DeleteFinishRunnable(this));
    }
}
