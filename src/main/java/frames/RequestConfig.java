/*
 * Mutable request settings: a base URL, a list of codes, two-slot range arrays, paging flags, a
 * title and a mode. Only mode and base URL go through validating setters; every other field is
 * written directly.
 */
package frames;

import android.text.TextUtils;

import java.util.ArrayList;

public final class RequestConfig {
    public String baseUrl;

    public final ArrayList codes = new ArrayList();

    public final Long[] rangeStarts = new Long[2];

    public final Long[] rangeEnds = new Long[2];

    public final Long[] rangeSteps = new Long[2];
    public boolean hasNextPage;
    public boolean hasPrevPage;
    public boolean isEnabled;
    public boolean isLoading;
    public int mode = 0;
    public Integer nextPageNumber;
    public final ArrayList nextPageData = new ArrayList();
    public boolean useDefaults = true;
    public String title;

    public final void addCode(int code) {
        // Codes are stored boxed, so the list holds Integer objects.
        this.codes.add(Integer.valueOf(code));
    }

    public final void setMode(int mode) {
        // Only 0 to 3 are accepted; any other value is reported through ErrorUtils and the current
        // mode stays unchanged.
        if (mode != 0 && mode != 1 && mode != 2 && mode != 3) {
            ErrorUtils.onInvalidValue();
        } else {
            this.mode = mode;
        }
    }

    public final void setBaseUrl(String url) {
        // Null or empty URLs are ignored and the previous value kept; otherwise a trailing slash
        // is ensured, so "a/b" becomes "a/b/" while "a/b/" is stored as given.
        if (!TextUtils.isEmpty(url)) {
            if (!url.endsWith("/")) {
                this.baseUrl = url + "/";
                return;
            }
            this.baseUrl = url;
        }
    }
}
