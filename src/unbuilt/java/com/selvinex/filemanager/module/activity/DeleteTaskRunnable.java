package com.selvinex.filemanager.module.activity;

import frames.DeleteFilesTask;
import frames.FileSystemManager;
import frames.FileTask;
import frames.FileTaskDialogListener;

import java.util.List;

/**
 * Runs on a background thread: executes the delete with dialog feedback, then posts finishing the
 * activity to the UI thread.
 */
class DeleteTaskRunnable implements Runnable {

    final XfVideoPlayerActivity.DeleteMenuItemListener listener;
    final FileSystemManager fileInfo;
    final List items;
    final boolean deleteFiles;

    DeleteTaskRunnable(XfVideoPlayerActivity.DeleteMenuItemListener listener, FileSystemManager fileInfo, List items, boolean deleteFiles){
        this.listener = listener;
        this.fileInfo = fileInfo;
        this.items = items;
        this.deleteFiles = deleteFiles;
    }

    @Override
    public void run() {
        FileTask task =
                new DeleteFilesTask(fileInfo, items,
                        false, deleteFiles);
        task.addTaskListener(new FileTaskDialogListener(listener.activity));
        task.execute(false);
        // Posted only after execute returns.
        listener.activity.runOnUiThread(new DeleteFinishRunnable(this));
    }
}
