/*
 * A Runnable with two jobs, chosen by mode. Mode 0 passes its paths to ViewUtils. Any other mode
 * processes each eligible path in turn: it renames the path to a timestamped temporary name,
 * rescans that name, and writes a .nomedia marker in its directory if none is there. If the marker
 * was written, it deletes at the original path. It then renames the temporary back and unregisters
 * the temporary path.
 */
package frames;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class NoMediaFileWriter implements Runnable {
    public final int mode;
    public final ArrayList paths;

    public NoMediaFileWriter(ArrayList paths, int i) {
        this.mode = i;
        this.paths = paths;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewUtils.setVisibilityAll(4, this.paths);
                return;
            default:
                for(int i = 0; i < paths.size(); i++) {
                    String path = (String)paths.get(i);
                    if(FileSelectionUtil.isEligible(path, true)) {
                        // The last character is dropped before the suffix. For example, /x/Pics/
                        // becomes /x/Pics_ followed by the current millis, so the name is unlikely
                        // to clash.
                        String tmpPath = path.substring(0, path.length() - 1) + "_" + System.currentTimeMillis();
                        File fileA = new File(path);
                        File fileB = new File(tmpPath);
                        // Paths that fail to rename are skipped entirely, with no scan, marker or
                        // rename back.
                        if(fileA.renameTo(fileB)) {
                            FileOutputStream noMediaOut = null;
                            MediaStoreIndex.instance.scanPath(tmpPath, true, null, false);
                            String directory = FileSelectionUtil.getDirectory(tmpPath);
                            File noMediaFile = new File(PathJoiner.join(directory,".nomedia"));
                            // This stays true when the marker already exists, so the delete still
                            // runs in that case.
                            boolean noMediaCreated = true;
                            if(!noMediaFile.exists()) {
                                try {
                                    noMediaOut = new FileOutputStream(directory + ".nomedia");
                                    // The marker gets a short fixed byte string. Its content does
                                    // not matter, only that the file exists.
                                    noMediaOut.write("SE".getBytes());
                                } catch(Exception e) {
                                    // If writing fails, the partial marker is removed, and the
                                    // flag stops the deletion below.
                                    noMediaCreated = false;
                                    e.printStackTrace();
                                    noMediaFile.delete();
                                } finally {
                                    if(noMediaOut != null) {
                                        try {
                                            noMediaOut.close();
                                        } catch(IOException ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }
                            }

                            if(noMediaCreated) {
                                FileDeleter.deleteFile(path);
                            }

                            File fileDest = new File(path);
                            fileB = new File(tmpPath);
                            // The rename back happens whether or not the marker was created. Its
                            // result is not checked.
                            fileB.renameTo(fileDest);
                            MediaStoreIndex.instance.unregisterPath(tmpPath, false);
                        }
                    }
                }

                return;
        }
    }
}
