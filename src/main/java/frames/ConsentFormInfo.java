/*
 * The consent form that a PrivacyOptionsState carries with its requirement status.
 */
package frames;

public final class ConsentFormInfo {
}
