/*
 * Stand-in for the consent SDK's form; the stand-in UserMessagingPlatform never loads one.
 */
package com.google.android.ump;

public interface ConsentForm {
}
