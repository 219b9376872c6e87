/*
 * The presenter of a file that an incoming intent names (FileActionPresenterImpl): it resolves the
 * file for its IntentListener and opens, shares, deletes or details it.
 */
package frames;

import android.app.Activity;

public interface FileActionPresenter {
    void load();

    void showDetails(Activity activity);

    void showDeleteDialog(Activity activity);

    void open(Activity activity);

    void share(Activity activity);
}
