/*
 * Holds the main activity and a ConsentInformation reference, which stays null until assigned from
 * outside.
 */
package frames;

import com.selvinex.filemanager.MainActivity;
import com.google.android.ump.ConsentInformation;

public final class ConsentHelper {
    public final MainActivity activity;
    public ConsentInformation consentInfo;

    public ConsentHelper(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
