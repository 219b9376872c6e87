package frames;

/** A sign-in token, which TokenCache keeps for an hour. */
public class AuthToken {
}
