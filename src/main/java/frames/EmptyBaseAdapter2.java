/*
 * Final subclass of InstalledAppsRefresher that adds nothing and inherits all behaviour.
 */
package frames;

public final class EmptyBaseAdapter2 extends InstalledAppsRefresher
{
}
