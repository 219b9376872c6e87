/*
 * Stand-in for Google sign-in's options (com.google.android.gms.auth.api.signin
 * .GoogleSignInOptions): sign-in needs Google Play services, which this build does not have, so
 * no options are ever made; the Drive account list only names the type.
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
}
