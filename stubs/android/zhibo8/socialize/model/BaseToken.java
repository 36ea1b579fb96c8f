package android.zhibo8.socialize.model;

/**
 * Stand-in for the socialize SDK's token in a login result.
 */
public class BaseToken {
    private String openid;
    private String unionid;

    public BaseToken(String openid, String unionid) {
        this.openid = openid;
        this.unionid = unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
