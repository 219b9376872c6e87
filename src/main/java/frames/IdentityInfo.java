/*
 * An identity whose identifier IdentifierEncoder writes; IdentityInfoImpl holds the value.
 */
package frames;

public abstract class IdentityInfo {
}
