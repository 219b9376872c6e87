/*
 * Something that is shown inside an activity, such as a page that FinishClickListener closes.
 */
package frames;

import android.app.Activity;

public interface ActivityOwner {
    Activity getActivity();
}
