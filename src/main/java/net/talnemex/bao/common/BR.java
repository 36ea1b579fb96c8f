/*
 * Maps each binding variable name to a fixed int, numbered consecutively with no gaps or repeats
 * and ordered by the names' character codes, so capitals sort before lower case (selectList comes
 * before selecter). Lookups rely on each value matching its name's place in that order, so a
 * renamed or inserted name changes the numbers after it.
 */
package net.talnemex.bao.common;

/**
 * Binding variable ids; each id is the key's index in DataBinderMapper's InnerBrLookup.sKeys.
 */
public class BR {
    /**
     * _all takes 0 ahead of every named variable, so the named ids run from 1 to 35.
     */
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int bannarEntitys = 2;
    public static final int bottomTab = 3;
    public static final int coupon_count = 4;
    public static final int coupon_selector = 5;
    public static final int coupon_text = 6;
    public static final int delay_time = 7;
    public static final int entity = 8;
    public static final int event = 9;
    public static final int fans_count = 10;
    public static final int has_activity = 11;
    public static final int has_subscribe = 12;
    public static final int icon = 13;
    public static final int is_push = 14;
    public static final int is_subscribed = 15;
    public static final int lables = 16;
    public static final int last_time = 17;
    public static final int list = 18;
    public static final int logo = 19;
    public static final int model = 20;
    public static final int obj = 21;
    public static final int position = 22;
    public static final int price = 23;
    public static final int rankingEntitys = 24;
    public static final int select = 25;
    public static final int selectList = 26;
    public static final int selecter = 27;
    public static final int sex = 28;
    public static final int show = 29;
    public static final int title = 30;
    public static final int topClassifyEntities = 31;
    public static final int total_fund = 32;
    public static final int updata = 33;
    public static final int usercode = 34;
    /**
     * The highest id is 35, one less than the 36 constants.
     */
    public static final int username = 35;
}
