/*
 * Lets list code read a policy and an item count, and set an integer mode.
 */
package frames;

public interface ListHost {
    ListPolicy getPolicy();

    int getCount();

    void setMode(int i);
}
