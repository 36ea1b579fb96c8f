/*
 * Shared string keys for intent extras, so the sending and receiving code spell each key the same
 * way.
 */
package zhibo8.com.cn.lib_icon;

public class IntentExtras {

    public static String objExtra = "obj";

    /**
     * common key.
     */
    public static String pagerExtra = "pager";
    public static String idExtra = "id";
    public static String urlExtra = "url";
}
