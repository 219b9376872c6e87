/*
 * Deletes a selection by grouping files by parent directory and running one FileDeleteTask per
 * group in turn, folding each subtask's progress and result lists into this task. The lock guards
 * currentTask so stop can halt the running subtask from another thread. Afterwards, empty
 * directories under each recycle-bin root touched by the selection are removed upward, and cleanup
 * rescans the files that reported errors through MediaScanner.
 */
package frames;

import android.app.Activity;

import com.selvinex.fileprovider.error.MediaStoreFileProviderException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @ClassName : RecycleDeleteTask
 * @Description : 被移除的文件的管理类
 */
public class RecycleDeleteTask extends TaskManager {

	public RecycleDeleteTask(Activity activity, FileSystem provider, List<FileNode> selFiles) {
		this.provider = provider;
		selectedFiles = selFiles;
		isMove = false;
		this.activity = activity;
		taskType = 24;
	}

	Object lock = new Object();
    FileDeleteTask currentTask;
    Activity activity;
    FileSystem provider;
    protected List<FileNode> selectedFiles ;
    protected List<FileNode> files = new ArrayList<FileNode>() ;
    private List<String> removedFiles = new ArrayList<String>();

    private List<String> failedFiles = new ArrayList<String>();

    private List<String> skippedFiles = new ArrayList<String>();

    private List<String> errorFiles = new ArrayList<String>();

    /**
     * Cumulative size last seen from the current subtask, reset to 0 per group so deltas start
     * fresh.
     */
    long lastProgress = 0;
	@Override
	protected void cleanup() {
		super.cleanup();
		try {
			if( errorFiles.size() > 0 ) {
				MediaScanner.scanFiles(errorFiles, null);
			}
		} catch (MediaStoreFileProviderException e) {
			e.printStackTrace();
			MediaStoreErrorHandler.handle();
		}
	}

    @Override
    public void updateProgress(int msg, Object... obs) {
        // Message 1 carries a size delta and the current name, which are added to this task's
        // progress; other messages go to the superclass.
        if (msg == 1) {
            this.progress.processedSize += (Long) obs[0];
            this.progress.currentName = (String) obs[1] ;
            notifyProgress(progress);
        } else {
            super.updateProgress(msg, obs);
        }
    }

    /**
     * Only for paths containing /.esself/recycle/: returns the path up to se_recycle_content
     * without the trailing slash, so /s/.esself/recycle/x/se_recycle_content/a.txt gives
     * /s/.esself/recycle/x/se_recycle_content.
     */
    private String getRecycleRoot( FileNode f ){
		String fileStr = f.getFullPath();
		if( fileStr.indexOf("/.esself/recycle/") == -1 )
			return null;

		int indexOf = fileStr.indexOf("/se_recycle_content/");
		if (indexOf != -1) {
			indexOf += "/se_recycle_content/".length();

			return fileStr.substring(0, indexOf-1);
		}


		return null;
	}

	@Override
	public void stop() {

		// Holding the lock means the subtask cannot be swapped while it is being stopped; any
		// exception from stopping it is swallowed.
		synchronized (lock) {
                try {
                    if (currentTask != null){
                        currentTask.stop();
                    }
                } catch (Exception e) {
                }
        }
        super.stop();
    }

	@Override
	public boolean execute() {

		// Names are joined by " , " and cut after the fifth: seven files give "a , b , c , d , e ,
		// ...", while exactly five end at "e" with no ellipsis.
		StringBuilder sb = new StringBuilder();

		int len = selectedFiles.size();
		for( int i=0; i<len; i++ ){
			FileNode file = selectedFiles.get(i);
			sb.append(file.getName());

			if( i!=len-1 ){
				sb.append(" , ");

				if( i>=4 ){
					sb.append("...");
					break;
				}
			}
		}

        this.progress.title = sb.toString();
        this.progress.totalCount = selectedFiles.size();
        this.progress.showSpeed = false;
        this.progress.pausable = false;
        this.progress.cancelable = false;
        this.progress.showRemaining = false;
		this.progress.showCount = true;

		Set<String> recycleRoots = new HashSet<>();
		Map<String, List<FileNode>> sameParents = new HashMap<String, List<FileNode>>();
		for (FileNode f : selectedFiles) {
			String fileStr = f.getFullPath();
			fileStr = FileUtils.normalizePath(fileStr) ;
			// Files whose path does not normalize are left out of every group and so are not
			// deleted.
			if( fileStr == null ) continue;

			// Grouping key is the text before the last separator, so /d/a.txt and /d/b.txt share
			// the group /d.
			String parent = fileStr.substring(0, fileStr.lastIndexOf(File.separator));
			List<FileNode> list = sameParents.get(parent);
			if (list == null) {
				list = new ArrayList<FileNode>();
				sameParents.put(parent, list);
			}
			list.add(f);

			// 找回收站的跟路径
			String reRoot = getRecycleRoot(f) ;
			if( reRoot != null )
				recycleRoots.add(reRoot) ;
		}

        // 设定进度监听
        TaskModel progressEar = new TaskModel() {

            @Override
            public void onProgress(TaskManager dlgTask, TaskModel.ProgressState progress) {
                if( lastProgress != progress.processedSize ){
                    postProgress(1, progress.processedSize - lastProgress, progress.currentName ) ;
                    lastProgress = progress.processedSize ;
                }
            }
        };

        PermissionRequest permReq = new PermissionRequest(activity ) ;

		for (Map.Entry<String, List<FileNode>> entry : sameParents.entrySet()) {
			// Stops before the next group once this task is cancelled and the subtask is absent or
			// cancelled; a subtask not in state 4 passes its result code and message up.
			synchronized (lock) {
				if (isCancelled()
						&& (currentTask == null || currentTask.isCancelled())) {
					if( currentTask != null && currentTask.getState() != 4 ){
						Analytics ret = currentTask.getResult();
						setResult(ret.code, ret.message) ;
					}
					break;
				}
			}
			List<FileNode> value = entry.getValue();
            String destPath = entry.getKey();
			FileMetadata parentDir = new FileMetadata(new File(destPath));
			lastProgress = 0 ;

			// Assigned under the lock so stop sees either the previous subtask or this one.
			synchronized (lock) {
				currentTask = new FileDeleteTask(provider, value, parentDir);
			}
            currentTask.setParentTask(this);
            currentTask.setNotifyEnabled(false);

            currentTask.progress.action = 3 ;
            currentTask.progress.cancelable = false ;
			currentTask.setTaskId(getTaskId());

			currentTask.addProgressListener( progressEar );
			currentTask.setPermissionRequest(permReq );
			currentTask.start(false);

			// The subtask's lists are read as soon as start(false) returns and appended to this
			// task's totals.
			removedFiles.addAll( currentTask.getDeletedFiles());
			failedFiles.addAll( currentTask.getFailedFiles());
			skippedFiles.addAll( currentTask.getSkippedFiles());
			errorFiles.addAll( currentTask.getErrorFiles());
		}

		// 清空回受站文件夹下的所有空文件夹
		for( String root : recycleRoots ){
			File dir = new File( root) ;
			while( dir != null && dir.isDirectory() ){
				String[] subFiles = dir.list() ;
				// A null listing is treated like an empty directory, so deletion is still
				// attempted.
				if( subFiles != null && subFiles.length > 0 ) break;

				File parent =dir.getParentFile() ;
				dir.delete() ;

				if( parent == null || parent.getAbsolutePath().endsWith("/.esself/recycle") ) break;
				dir = parent ;
			}
		}

		// State 4 is set only when not cancelled; the method returns true either way.
		if (!isCancelled()) {
			setState(4);
		}
		return true;
	}
}
