/*
 * An identity with its identifier, the one field IdentifierEncoder writes.
 */
package frames;

public final class IdentityInfoImpl extends IdentityInfo {
    public final String identifier;

    public IdentityInfoImpl(String identifier) {
        this.identifier = identifier;
    }
}
