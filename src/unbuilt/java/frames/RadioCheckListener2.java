/*
 * Radio-group listener whose behaviour is chosen by kind: kinds 0 and 1 post a deferred action for
 * a fragment, kind 2 applies a page-animation choice to the reading config, and any other kind
 * applies a text-bold choice. For kind 2 and the default, the checked button's id is turned into
 * its child index in the group, falling back to 0 when no child has that id, and that index is
 * stored in ReadBookConfig.
 */
package frames;

import androidx.core.view.ViewGroupKt;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.github.solvolix.data.entities.Book;
import com.github.solvolix.help.config.ReadBookConfig;
import com.github.solvolix.model.ReadBook;
import com.github.solvolix.ui.book.read.ReadBookActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class RadioCheckListener2 implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged; target must be of the type that branch casts to.
     */
    public final int kind;
    public final Object target;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.kind;
        int i3 = 0;
        Object object = this.target;
        switch(i2) {
            case 0: {
                FeatureListFragment host = (FeatureListFragment) object;
                RadioGroup radioGroup2 = radioGroup;
                // Posting puts the work on the group's message queue, so it runs after the current
                // check-change dispatch returns.
                radioGroup2.post(new DeferredCall(host, radioGroup2, i, 1));
                return;
            }
            case 1: {
                BaseFileFragment fragment = (BaseFileFragment) object;
                // Same deferral as kind 0, with the checked id handed to a PostedAction for the
                // fragment.
                radioGroup.post(new PostedAction(i, fragment, 2));
                return;
            }            
            case 2: {
                BrightnessController manageDialog1 = (BrightnessController) object;
                ReadBook readBook = ReadBook.INSTANCE;
    
                // Clears the loaded book's own page-animation value, if a book is loaded, before
                // the config value is set.
                if(ReadBook.book != null) {
                    Book book = ReadBook.book;
                    book.setPageAnim(null);
                }
    
                ReadBookConfig config = ReadBookConfig.INSTANCE;
                ViewGroup viewGroup = (ViewGroup) manageDialog1.binding.pageAnimGroup;
                int i4 = 0;
                int childCount = viewGroup.getChildCount();
                // Linear scan for the child whose id equals the checked id. Example: checking the
                // third button gives index 2, while -1, which RadioGroup passes when the check is
                // cleared, matches nothing and leaves 0.
                while(true) {
                    if(i4 >= childCount) {
                        break;
                    }
    
                    if(i == ViewGroupKt.get(viewGroup, i4).getId()) {
                        i3 = i4;
                        break;
                    }
    
                    ++i4;
                }
    
                config.setPageAnim(i3);
                Activity activity = manageDialog1.hostActivity;
                ReadBookActivity readActivity = activity instanceof ReadBookActivity ? (ReadBookActivity) activity :
                null;
                // Only a ReadBookActivity host is told to refresh its page animation; other hosts
                // skip that step.
                if(readActivity != null) {
                    readActivity.refreshPageAnim();
                }
    
                // Content is reloaded last, after the config and the activity have been updated.
                readBook.loadContent(false,null);
                return;
            }
            default: {
                BrightnessBinding manageDialog2 = (BrightnessBinding) object;
                ViewGroup boldGroup = manageDialog2.textBoldGroup;
                int i4 = 0;
                int childCount = boldGroup.getChildCount();
                // Same id-to-index lookup as the page-animation branch, run on the bold group.
                while(i4 < childCount) {
                    if(i == ViewGroupKt.get(boldGroup, i4).getId()) {
                        i3 = i4;
                        break;
                    }
    
                    ++i4;
                }
                ReadBookConfig.INSTANCE.setTextBold(i3);
                // Posts TRUE under the upConfig key, so subscribers to that key learn the config
                // changed.
                LiveEventBus.get("upConfig").post(Boolean.TRUE);
                break;
            }
        }
    }

    /**
     * target is kept as Object and cast only when a check event arrives, so a wrong type fails
     * then and not here.
     */
    public RadioCheckListener2(Object obj,int i10)
    {
        super();
        this.kind = i10;
        this.target = obj;
    }
}
