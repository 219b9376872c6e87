/* A new drive authorization's result until its drive is set up: the code the sign-in page returned and the drive's path. */
package frames;

public final class AuthState {
    public static volatile String authCode;
    public static volatile String authPath;

    private AuthState() {
    }
}
