/*
 * Checks a view-visibility session of an ad's media view (MediaVisibilityChecker).
 */
package frames

interface SessionObserver {
    suspend fun check(session: ads_mobile_sdk.qo3)
}
