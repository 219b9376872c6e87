/*
 * Mutable sign-in settings that can start empty or be copied from existing GoogleSignInOptions.
 * The copy constructor first checks that the options are non-null. It copies the option set into a
 * new HashSet, so later edits to scopes leave the source untouched. It then transfers the
 * remaining flags, account and strings field by field, and takes the map from the static helper n.
 */
package frames;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.HashMap;
import java.util.HashSet;

public final class SignInConfig {
    public boolean forceCode;
    public boolean forceCodeForRefreshToken;
    public boolean requestIdToken;
    public String serverClientId;
    public Account account;
    public String hostedDomain;
    public String logSessionId;

    public HashSet scopes = new HashSet<>();
    public HashMap extraAccounts = new HashMap<>();

    public SignInConfig() {
    }

    public SignInConfig(GoogleSignInOptions options) {
        Checks.checkNotNull(options);
        this.scopes = new HashSet<>(options.g);
        this.forceCode = options.j;
        this.forceCodeForRefreshToken = options.k;
        this.requestIdToken = options.i;
        this.serverClientId = options.l;
        this.account = options.h;
        this.hostedDomain = options.m;
        this.extraAccounts = GoogleSignInOptions.n(options.n);
        this.logSessionId = options.o;
    }
}
