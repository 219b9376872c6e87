/*
 * Immutable value for one config block whose fields are read from the serialized keys given in
 * Gson's SerializedName, with equality and hashing over all four fields.
 */
package frames;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ParentCommonConfig {
	@SerializedName("nofill_urls")
	public final List<String> noFillUrls;
	
	@SerializedName("refresh_interval")
	public final long refreshInterval;
	
	@SerializedName("gws_query_id")
	public final String gwsQueryId;
	
	@SerializedName("response_info_extras")
	public final JsonObject responseInfoExtras;
	
	public ParentCommonConfig(ArrayList<String> noFillUrls2, long refreshInterval2, String gwsQueryId2, JsonObject extras) {
		noFillUrls = noFillUrls2;
		refreshInterval = refreshInterval2;
		gwsQueryId = gwsQueryId2;
		responseInfoExtras = extras;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) { // equality test
			return true;
		}

		if (!(o instanceof ParentCommonConfig)) { // "type check" and "null check"
			return false;
		}

		ParentCommonConfig rhs = (ParentCommonConfig) o;
		// All four fields must match, the interval by value and the rest through
		// ObjectsUtil.areEqual.
		if (!ObjectsUtil.areEqual(noFillUrls, rhs.noFillUrls)) {
			return false;
		}
		if (refreshInterval != rhs.refreshInterval) {
			return false;
		}
		if (!ObjectsUtil.areEqual(gwsQueryId, rhs.gwsQueryId)) {
			return false;
		}
		return ObjectsUtil.areEqual(responseInfoExtras, rhs.responseInfoExtras);
	}

	@Override public int hashCode() {
		// Folds the list hash, then refreshInterval, then gwsQueryId through HashCombiner.combine,
		// and finally adds the extras hash; noFillUrls, gwsQueryId and responseInfoExtras must be
		// non-null.
		int result = noFillUrls.hashCode();
		result = HashCombiner.combine(result * 31, 31, refreshInterval);
		result = HashCombiner.combine(result, 31, gwsQueryId);
		return responseInfoExtras.hashCode() + result;
	}

	@Override public String toString() {
		// The interval is labeled refreshIntervalInSeconds here, not by the field name.
		return "ParentCommonConfig(noFillUrls=" + noFillUrls + ", refreshIntervalInSeconds=" + refreshInterval + ", gwsQueryId=" + gwsQueryId + ", responseInfoExtras=" + responseInfoExtras + ")";
	}
	
}
