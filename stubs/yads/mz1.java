/*
 * Stand-in for an internal list check type of the Yandex ad SDK, which no registry serves: ObjectDispatcher implements it.
 * No ad SDK runs, so nothing calls it here.
 */
package yads;

import java.util.List;

public interface mz1 {

    boolean a(List list);
}
