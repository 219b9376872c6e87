/*
 * Stand-in for the Play services accessor of the signed-in account that a client asks for its
 * service with; no account signs in here.
 */
package frames;

import android.accounts.Account;

public class AccountAccessor {
    public final Account account;

    public AccountAccessor(Account account) {
        this.account = account;
    }
}
