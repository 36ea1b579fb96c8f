/*
 * Shared key names for SharedPreferences, so every reader and writer of a stored value uses the
 * same string; these are plain static strings that carry no values or defaults of their own.
 */
package zhibo8.com.cn.lib_icon;

public class PrefKeys {
    /**
     * SharedPreferences cookie存储相关
     */
    public static String cookieStore = "sp_cookie";

    /**
     * user info.
     */
    public static String userInfo = "user_info";
    /**
     * appStartInfo.
     */
    public static String appStartInfo = "app_start_info";

    /**
     * Key under which an about-page URL is stored.
     */
    public static String aboutUrl = "about_url";

    public static String umengToken = "umeng_token";

    public static String updateVersionCode = "update_versioncode";

    /**
     * 续费提醒映射key
     */
    public static String rechargeAlertCode = "recharge_alert_code";

    //首页是否显示优惠券弹框
    public static String mainShowCouponDialog = "main_show_coupon_dialog";


    //首页是否显示添加推送权限弹框
    public static String mainShowPushFirstDialog = "main_show_push_first_dialog";

    //直播详情页是否显示添加推送权限弹框
    public static String detailShowPushFirstDialog = "detail_show_push_first_dialog";

    //竞彩足球首页是否显示添加推送权限弹框
    public static String guessHomeShowPushFirstDialog = "guess_home_show_push_first_dialog";

    //首页是否显示添加推送权限弹框时间
    public static String mainShowPushFirstTime = "main_show_push_first_time";

    /**
     * Like the other dialog flags above, the stored value is whatever the writing code puts there;
     * this class fixes only the name.
     */
    public static String readGuessShowCouponDialog = "read_guess_show_coupon_dialog";
}
