/*
 * Closes the video player activity that asked for the delete; DeleteTaskRunnable posts it to the
 * UI thread.
 */
package com.selvinex.filemanager.module.activity;

class DeleteFinishRunnable implements Runnable{
    final DeleteTaskRunnable task;

    DeleteFinishRunnable(DeleteTaskRunnable task){
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.activity.finish();
    }
}
