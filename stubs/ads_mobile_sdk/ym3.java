/*
 * Stand-in for an internal type of an ad SDK (no registry serves it): the result code of a
 * fetch, of which RetryFunction returns the HTTP runtime exception failure.
 */
package ads_mobile_sdk;

public enum ym3 {
    RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION
}
