package android.zhibo8.socialize.model;

/**
 * Stand-in for the socialize SDK's user profile in a login result.
 */
public class BaseUser {
    private String userNickName;
    private String userHeadUrl;
    private String userProvince;
    // 1 man, 2 woman, other unknown.
    private int userGender;

    public BaseUser(String userNickName, String userHeadUrl, String userProvince, int userGender) {
        this.userNickName = userNickName;
        this.userHeadUrl = userHeadUrl;
        this.userProvince = userProvince;
        this.userGender = userGender;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserProvince() {
        return userProvince;
    }

    public int getUserGender() {
        return userGender;
    }
}
