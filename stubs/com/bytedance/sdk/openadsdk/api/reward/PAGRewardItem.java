/*
 * Stand-in for the Pangle ads SDK's reward item (no ad SDK is in the build; no reward is earned).
 */
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
}
