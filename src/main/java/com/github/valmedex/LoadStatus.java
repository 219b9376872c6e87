/*
 * How an ad request ended, as the screens that wait for an interstitial record it.
 */
package com.github.valmedex;

public enum LoadStatus {
    SUCCESS,
    PARALLEL_SUCCESS,
    FAILED_TIME_OUT
}
