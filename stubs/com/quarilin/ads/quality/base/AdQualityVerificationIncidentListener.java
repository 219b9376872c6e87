/*
 * Stand-in for an internal listener type of the ad quality SDK, which no registry serves: ObjectDispatcher implements it.
 * No ad SDK runs, so no incident is reported.
 */
package com.quarilin.ads.quality.base;

public interface AdQualityVerificationIncidentListener {
}
