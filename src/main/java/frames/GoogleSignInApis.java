/*
 * Builds the Google Sign-In API descriptor once at class load, under the name
 * Auth.GOOGLE_SIGN_IN_API, with a new builder and helper.
 */
package frames;

/**
 * Holds the Google Sign-In API descriptor.
 */
public abstract class GoogleSignInApis {

    public static final FormatHolder googleSignInApi;

    static {
        ViewUtils3 viewUtils = new ViewUtils3(21);
        ApiBuilder apiBuilder = new ApiBuilder(4);
        googleSignInApi = new FormatHolder("Auth.GOOGLE_SIGN_IN_API", apiBuilder, viewUtils);
    }
}
