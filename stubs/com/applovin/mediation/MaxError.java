/*
 * Stand-in for the AppLovin MAX SDK's error, which no registry serves.
 */
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
