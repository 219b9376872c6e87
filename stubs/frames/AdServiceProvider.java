/*
 * Stand-in for the Google Mobile Ads SDK's service provider (an ad SDK, which no registry serves): the service provider that an ad request handler is built with; no ad service runs.
 */
package frames;

public class AdServiceProvider {
}
