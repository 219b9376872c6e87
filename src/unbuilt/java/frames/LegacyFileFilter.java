/*
 * Accepts exactly the files BaseFileFilter accepts; both branches return the base class's answer.
 */
package frames;

import android.annotation.TargetApi;

@TargetApi(8)
public class LegacyFileFilter extends BaseFileFilter {
    @Override
    public boolean accept(FileNode file) {
        boolean ok = super.accept(file);
        if (ok) {
            return ok;
        }
        return false;
    }
}
