/*
 * Stand-in for the Play Billing library's internal parse failure (com.google.android.gms.internal
 * .play_billing.zzgc, its copy of protobuf's invalid-message exception), which a message schema
 * throws when merging from bytes that don't hold a valid message.
 */
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzgc extends IOException {
}
