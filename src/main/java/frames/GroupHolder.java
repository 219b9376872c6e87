/*
 * A grouped list whose values are shown through an entry transformer (helper, an AppHelper as
 * PairFunction): ModalDispatcher.mapList turns one key's values with it.
 */
package frames;

public final class GroupHolder {
    public final AppHelper helper;

    public GroupHolder(AppHelper helper) {
        this.helper = helper;
    }
}
