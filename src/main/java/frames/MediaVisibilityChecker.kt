/*
 * Fires an onMediaViewFullyVisible event for each entry of the inherited b_3 map. It does so only
 * when both flagged rects in the session match session.d in size.
 */
package frames

import android.graphics.Rect
import kotlin.coroutines.EmptyCoroutineContext

class MediaVisibilityChecker(
    db: AdContext,
    map: Map<*, *>,
) : ads_mobile_sdk.xk0(db, map),
    SessionObserver {
    override suspend fun check(session: ads_mobile_sdk.qo3) {
        val viewRect: Rect = session.d
        val secondRect: Rect = session.i
        val thirdRect: Rect = session.g
        val i: Int = viewRect.width()
        val j: Int = viewRect.height()
        // Example: with session.d at 300 by 250, session.h true and session.g at 300 by 250,
        // firstMatches is true. If session.g were 300 by 200, no event would launch.
        val firstMatches: Boolean = session.h && thirdRect.height() == j && thirdRect.width() == i
        val secondMatches: Boolean = session.j && secondRect.height() == j && secondRect.width() == i
        if (firstMatches && secondMatches) {
            for ((key, value) in (b_3 as Map<*, *>).entries) {
                val scope = a
                val event = ads_mobile_sdk.qn1("onMediaViewFullyVisible", key as String, value, null)
                Checks.launch(scope, EmptyCoroutineContext, null, ads_mobile_sdk.yi3(event, null), 2)
            }
        }
    }
}
