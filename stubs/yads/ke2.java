/*
 * Stand-in for an internal string check type of the Yandex ad SDK (yads.ke2), which no registry serves: ValueDispatcher implements it.
 * No ad SDK runs here.
 */
package yads;

public interface ke2 {

    boolean a(String value);
}
