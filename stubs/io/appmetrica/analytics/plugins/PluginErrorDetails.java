/*
 * Stand-in for an analytics SDK's plugin error record, which no registry serves; nothing makes one.
 */
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}
