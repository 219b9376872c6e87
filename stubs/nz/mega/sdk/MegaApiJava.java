/*
 * Stand-in for the Mega SDK's API object (the Mega cloud service cannot be reached here): the
 * handle that request listeners are told about.
 */
package nz.mega.sdk;

public class MegaApiJava {
}
