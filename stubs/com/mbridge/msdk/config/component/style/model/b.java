/*
 * Stand-in for the Mintegral ad SDK's style model (see StyleCpt).
 */
package com.mbridge.msdk.config.component.style.model;

public class b {
}
