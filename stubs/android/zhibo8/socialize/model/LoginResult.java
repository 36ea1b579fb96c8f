package android.zhibo8.socialize.model;

/**
 * Stand-in for the socialize SDK's login result: the user profile and the token.
 */
public class LoginResult {
    private BaseUser baseUser;
    private BaseToken baseToken;

    public LoginResult(BaseUser baseUser, BaseToken baseToken) {
        this.baseUser = baseUser;
        this.baseToken = baseToken;
    }

    public BaseUser getBaseUser() {
        return baseUser;
    }

    public BaseToken getBaseToken() {
        return baseToken;
    }
}
