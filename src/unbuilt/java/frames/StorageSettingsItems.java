/*
 * Fills a storage settings section with four entries, each built from a superclass item field, a
 * drawable, a string resource and a numeric id. The title comes from a string resource instead of
 * the title passed to the constructor.
 */
package frames;

import android.content.Context;

import com.esuper.file.explorer.R;

import java.util.ArrayList;

public class StorageSettingsItems extends StorageSettingsItem {
    public StorageSettingsItems(String title, Context context) {
        super(title,context);
    }
    @Override
    public String getTitle() {
       return  context.getResources().getString(R.string.zx);
    }
    @Override
    public void initItems() {
        // Replaces items with a new list before adding, so each call builds the entries from
        // empty.
        items=new ArrayList<>();
        addItem(new SettingsItem(firstItem,
                R.drawable.fu,
                R.string.lc,
                0));
        addItem(new SettingsItem(secondItem,
                R.drawable.fq,
                R.string.l3,
                1));
        addItem(new SettingsItem(thirdItem,
                R.drawable.fo,
                R.string.la,
                3));
        addItem(new SettingsItem(fourthItem,
                R.drawable.fv,
                R.string.l_,
                10));

    }

    @Override
    protected int getDescriptionResId() {
       return  R.string.l9;
    }

}
