/*
 * Stand-in for the TikTok business SDK's deep link callback wrapper (an analytics SDK that no
 * registry serves); it carries nothing here.
 */
package com.tiktok.appevents;

public class DeeplinkCallbackWrapper {
}
