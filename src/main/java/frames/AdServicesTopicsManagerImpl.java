/*
 * Adapts the platform TopicsManager to the shared TopicsManagerImplCommon base. It gets the
 * manager from the given Context and turns platform topic responses into TopicsResponse values
 * through TopicsResponseConverter.
 */
package frames;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

public final class AdServicesTopicsManagerImpl extends TopicsManagerImplCommon {
   public AdServicesTopicsManagerImpl(Context context) {
       // TopicsManager.get resolves the platform service from the Context before it is passed to
       // the base constructor.
       super(TopicsManager.get(context));
   }

    @Override
    public final GetTopicsRequest J() {
        throw null;
    }

   @Override
   public final TopicsResponse K(GetTopicsResponse response) {
      return TopicsResponseConverter.convert(response);
   }
}
