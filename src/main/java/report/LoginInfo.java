package report;

/**
 * The logged-in user's token sent with behavior events.
 */
public final class LoginInfo {
    public String token;
}
