/*
 * Stand-in for the parts the Google Cast SDK's context hands its analytics setup (Play services):
 * the context, API client, session options, media router and discovery manager. No cast context
 * is ever made here (CastHelper.connect fails), so nothing fills it.
 */
package frames;

import android.content.Context;

public final class CastContextComponents {
    public Context context;
    public ClientApi apiClient;
    public SessionOptions sessionOptions;
    public MediaRouterHelper routerHelper;
    public DiscoveryManager discoveryManager;
}
