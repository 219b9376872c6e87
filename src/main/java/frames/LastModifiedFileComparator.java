/*
 * Orders file entries by modification time after splitting them by hidden status and placing
 * directories before files. Entries with equal times fall back to name comparison.
 */
package frames;

public final class LastModifiedFileComparator extends ScreenRef {
    public LastModifiedFileComparator(final boolean caseSensitivity){
        super(caseSensitivity);
    }

    @Override
    public final int compare(final Object arg0, final Object arg1){
        FileEntry file1=(FileEntry)arg0;
        FileEntry file2=(FileEntry)arg1;
        // A null first entry compares as equal to anything.
        if(file1!=null){
            String filename1=ScreenRef.nameOf(file1);
            String filename2=ScreenRef.nameOf(file2);
            boolean isDir1=file1.getFileType().isDirectory;
            boolean isDir2=file2.getFileType().isDirectory;
            boolean isHidden1=ScreenRef.isHidden(file1);
            boolean isHidden2=ScreenRef.isHidden(file2);
            // A visible first entry returns 1 against a hidden second one, and the reverse returns
            // -1.
            if(!isHidden1&&isHidden2){
                return 1;
            } else if(isHidden1&&!isHidden2){
                return -1;
            } else{
                int result=0;
                if(isDir1&&isDir2||!isDir1&&!isDir2){
                    long mod1=file1.lastModified();
                    long mod2=file2.lastModified();
                    if(mod1==mod2) {
                        result=compareNames(filename1, filename2);
                    } else if(mod1 > mod2){
                        // direction sets the sign: with direction 1 a newer first entry returns 1
                        // and sorts later; with -1 it sorts earlier.
                        result=this.direction;
                    } else{
                        result=this.direction*-1;
                    }
                } else if(isDir1&&!isDir2){
                    result=-1;
                } else{
                    result=1;
                }
                return result;
            }
        } else{
            return 0;
        }
    }
}
