/*
 * An item of a report that opens its URI when clicked (ReportClickListener).
 */
package frames;

import android.net.Uri;

public interface ReportItem {
    Uri getUri();
}
