/*
 * Stand-in for Google sign-in's options (com.google.android.gms.auth.api.signin
 * .GoogleSignInOptions): sign-in needs Google Play services, which this build does not have, so
 * no options are ever made; the Drive account list only names the type. SignInConfig copies the
 * fields under the SDK's minified names: the scopes (g), the account (h), whether an id token (i),
 * a server auth code (j) and a refreshed one (k) are asked for, the server client id (l), the
 * hosted domain (m), the extensions (n) and the log session id (o).
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GoogleSignInOptions {
    public final ArrayList g = new ArrayList();
    public Account h;
    public boolean i;
    public boolean j;
    public boolean k;
    public String l;
    public String m;
    public final ArrayList n = new ArrayList();
    public String o;

    /** The extensions by their place in the list. */
    public static HashMap n(List extensions) {
        HashMap map = new HashMap();
        if (extensions != null) {
            for (int index = 0; index < extensions.size(); index++) {
                map.put(index, extensions.get(index));
            }
        }
        return map;
    }
}
