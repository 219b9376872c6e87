/*
 * Suspending sink that receives values one at a time through collect.
 */
package frames

interface SuspendCallback {
    suspend fun collect(value: ads_mobile_sdk.qo3)
}
