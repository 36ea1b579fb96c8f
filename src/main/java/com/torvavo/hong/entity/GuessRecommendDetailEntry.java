/*
 * Groups what a recommendation detail shows: a user, a scheme with its selection, odds and price,
 * a match, coupons, a push prompt, and share and buy alerts. The nested beans hold raw strings and
 * lists, and their getters derive what the views need: show flags, spans with colour and size,
 * icons chosen from the result text, and per-row backgrounds. Setters for subscription, last time,
 * coupon text, coupon selection and price call notifyPropertyChanged so bound views refresh. Most
 * fields start as empty strings, empty lists or new objects, so most getters can test emptiness
 * without a null check.
 */
package com.torvavo.hong.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.myguess.UserHomeEntity;
import com.torvavo.hong.entityxml.ReadGuessOddsTypeEntity;
import com.torvavo.hong.utils.SpanUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.DimenUtils;

/**
 * 推荐详情
 */

public class GuessRecommendDetailEntry {

    /**
     * Created up front so bindings can read nested fields before any data is set.
     */
    public UserBean user = new UserBean();

    public SchemeBean scheme = new SchemeBean();

    public MatchBean match = new MatchBean();

    public List<CouponEntity> coupons = new ArrayList<>();

    /**
     * Also non-null by default; the getter returns it as held.
     */
    private UserHomeEntity.PushPromptEntity push_prompt = new UserHomeEntity.PushPromptEntity();


    /**
     * User shown with the recommendation; only the subscription flag is observable, and its setter
     * notifies bound views.
     */
    public static class UserBean extends BaseObservable{
        public String usercode = "";
        public String logo = "";
        public String username = "";
        private boolean is_subscribed;
        public String fans_count = "";
        public String long_win = "";
        public List<String> tags = new ArrayList<>();
        public boolean is_owner;

        public boolean isIs_owner() {
            return is_owner;
        }

        public void setIs_owner(boolean is_owner) {
            this.is_owner = is_owner;
        }

        /**
         * True when long_win has any text.
         */
        public boolean showLongWin(){
            return !TextUtils.isEmpty(long_win);
        }
        public String getFansCount(){
            // Prefixes the fans_ string resource to the raw count; a count of "120" gives that
            // prefix followed by "120".
            return AppContextHolder.getString(R.string.fans_) + fans_count;
        }
        @Bindable
        public boolean isIs_subscribed() {
            return is_subscribed;
        }

        public void setIs_subscribed(boolean subscribed) {
            is_subscribed = subscribed;
            notifyPropertyChanged(15);
        }
    }

    /**
     * Scheme data as raw strings and lists; the getters below turn them into display values and
     * flags.
     */
    public static class SchemeBean extends BaseObservable{
        public String scheme_id = "";
        public String type = "";
        public String selected = "";
        public String selected_two = "";
        public String selected_type = "";
        public String result_selected = "";
        private String price = "";
        public String notice = "";
        public String pay_text = "";
        public String pubdate = "";
        public String create_str = "";
        /**
         * Source for getOddsTypeV2, which reads only each entry's goal.
         */
        public List<ReadGuessOddsEntity> oddsV2 = new ArrayList<>();
        /**
         * Each row is read at positions 0 and 1 for tab text and at position 2 for comparison with
         * selected; the field may be null.
         */
        public List<List<String>> odds_basketball;
        /**
         * Rebuilt by the getter, which clears and refills whatever list this field holds,
         * including one passed to the setter.
         */
        private List<ReadGuessOddsTypeEntity> oddsTypeV2 = new ArrayList<>();
        public List<String> odds = new ArrayList<>();
        public String note = "";
        public String odds_type = "";
        public String pubShowTime = "";
        public String result = "";
        public String refund_text = "";
        private String title = "";
        private String last_time = "";
        private String coupon_text = "";
        private boolean coupon_selector = false;

        public String createtime = "";

        /**
         * Pairs each goal in oddsV2 with a background. A single row gets the plain background;
         * with three rows the first gets top, the middle gets center and the last gets bottom.
         * Each call rebuilds the list, so the result matches oddsV2 at the time of the call.
         */
        public List<ReadGuessOddsTypeEntity> getOddsTypeV2() {
            oddsTypeV2.clear();
            int size = oddsV2.size();
            int i = 0;
            for (ReadGuessOddsEntity oddsEntity : oddsV2){
                int background = R.drawable.bg_guess_type_background;
                if (size > 1){
                    if (i == 0){
                        background = R.drawable.bg_guess_type_background_top;
                    } else if (i == size - 1){
                        background = R.drawable.bg_guess_type_background_bottom;
                    } else {
                        background = R.drawable.bg_guess_type_background_center;
                    }
                }
                oddsTypeV2.add(new ReadGuessOddsTypeEntity(oddsEntity.getGoal(), background));
                i++;
            }
            return oddsTypeV2;
        }

        public void setOddsTypeV2(List<ReadGuessOddsTypeEntity> oddsTypeV2) {
            this.oddsTypeV2 = oddsTypeV2;
        }

        /**
         * Cached icon; when result matches none of the five strings, the getter returns whatever
         * an earlier call stored, or null on the first call.
         */
        private Drawable showPromptIcon;
        public Drawable getShowPromptIcon(){
            // Compares result with the app's string resources, so it matches only when result
            // carries exactly that resource text.
            if (TextUtils.equals(result, AppContextHolder.getString(R.string.lose))){
                showPromptIcon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.ic_lose);
            } else if (TextUtils.equals(result, AppContextHolder.getString(R.string.lose_half))){
                showPromptIcon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.ic_lose_half);
            } else if (TextUtils.equals(result, AppContextHolder.getString(R.string.win))){
                showPromptIcon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.ic_win);
            } else if (TextUtils.equals(result, AppContextHolder.getString(R.string.win_half))){
                showPromptIcon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.ic_win_half);
            } else if (TextUtils.equals(result, AppContextHolder.getString(R.string.run))){
                showPromptIcon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.ic_run);
            }
            return showPromptIcon;
        }
        public boolean showPubdate(){
            return !TextUtils.isEmpty(pubdate);
        }
        public boolean showOddsType(){
            // True only when odds has exactly four entries.
            return odds.size() == 4;
        }
        public boolean showOddsType(String type){
            // Ignores the scheme's own fields and checks only that the passed type is "1".
            return TextUtils.equals(type, "1");
        }
        /**
         * Plain title, followed, when selected_type is set, by selected_type in grey with
         * setFontSize(14, true) applied after it.
         */
        public SpannableStringBuilder getTitle(){
            SpanUtils spanUtils = new SpanUtils()
                    .append(title);
            if (!TextUtils.isEmpty(selected_type)){
                spanUtils.append(selected_type)
                        .setForegroundColor(AppContextHolder.getContext().getResources().getColor(R.color.text_color_999999))
                        .setFontSize(14, true);
            }
            return spanUtils.create();
        }
        public void setTitle(String t){
            this.title = t;
        }
        public boolean showTitle(){
            return !TextUtils.isEmpty(title);
        }

        /**
         * For basketball, tab 1 is selected when selected equals the third entry of the first odds
         * row, and tab 3 when it equals the third entry of the second row. Other indices, and rows
         * that are missing or have fewer than three entries, give false. For other types, a tab is
         * selected when selected or selected_two equals its index as text; for example, index 2
         * matches "2".
         */
        public boolean showSelecterTabs(int index){
            boolean flag = false;
            if (TextUtils.equals(type, "basketball")){
                if (index == 1){
                    if (odds_basketball != null && odds_basketball.size() > 0 && odds_basketball.get(0).size() > 2){
                        flag = TextUtils.equals(selected, odds_basketball.get(0).get(2));
                    }
                } else if (index == 3){
                    if (odds_basketball != null && odds_basketball.size() > 1 && odds_basketball.get(1).size() > 2){
                        flag = TextUtils.equals(selected, odds_basketball.get(1).get(2));
                    }
                }
            } else {
                flag = TextUtils.equals(selected, "" + (index)) || TextUtils.equals(selected_two, "" + index);

            }
            return flag;
        }
        /**
         * For basketball, tabs 0 and 2 show the first two entries of the first and second rows
         * joined by a newline; a row of "-1.5", "0.9" and a third entry gives "-1.5\n0.9", and a
         * row with fewer than three entries gives "". Other indices, and other types, read odds at
         * that index, or "" when it is out of range.
         */
        public String showTabText(int index){
            if (TextUtils.equals(type, "basketball")) {
                if (index == 0) {
                    if (odds_basketball != null && odds_basketball.size() > 0 && odds_basketball.get(0).size() > 2) {
                        return String.format("%s\n%s", odds_basketball.get(0).get(0), odds_basketball.get(0).get(1));
                    }
                    return "";
                } else if (index == 2) {
                    if (odds_basketball != null && odds_basketball.size() > 1 && odds_basketball.get(1).size() > 2) {
                        return String.format("%s\n%s", odds_basketball.get(1).get(0), odds_basketball.get(1).get(1));
                    }
                    return "";
                }
            }
            return odds != null && odds.size() > index ? odds.get(index) : "";
        }
        public boolean showMainPush(String value){
            // True when value is "1" and selected_two holds something other than "" or "0".
            return TextUtils.equals(value, "1") && (!TextUtils.isEmpty(selected_two) && !TextUtils.equals(selected_two, "0"));
        }
        public boolean showNote(){
            return !TextUtils.isEmpty(note);
        }
        public boolean showLastTime(){
            return !TextUtils.isEmpty(last_time);
        }
        public boolean showNotice(){
            return !TextUtils.isEmpty(notice);
        }
        public boolean showRefundText(){
            return !TextUtils.isEmpty(refund_text);
        }

        public boolean showPayLayout() {
            // Shows the pay layout when the price with the ba_bi text removed is not "0" and
            // neither result nor selected is set; for example, a price of "0" followed by ba_bi
            // hides it, and so does any non-empty result.
            boolean flag = !TextUtils.equals(price.replaceAll(AppContextHolder.getString(R.string.ba_bi), ""), "0")
                    && TextUtils.isEmpty(result) && TextUtils.isEmpty(selected);
            return flag;
        }
        @Bindable
        public String getLast_time() {
            // Non-empty only while last_time is set and nothing is selected: spaces in pay_text
            // become line breaks and last_time is appended, so "pay by" and "10:00" give
            // "pay\nby10:00".
            return !TextUtils.isEmpty(last_time) && TextUtils.isEmpty(selected) ? pay_text.replaceAll(" ", "\n") + last_time : "";
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
            // Notifies bound views so they read getLast_time again.
            notifyPropertyChanged(17);
        }
        @Bindable
        public String getCoupon_text() {
            return coupon_text;
        }

        public void setCoupon_text(String coupon_text) {
            this.coupon_text = coupon_text;
            notifyPropertyChanged(6);
        }
        @Bindable
        public boolean isCoupon_selector() {
            return coupon_selector;
        }

        public void setCoupon_selector(boolean coupon_selector) {
            this.coupon_selector = coupon_selector;
            notifyPropertyChanged(5);
        }
        @Bindable
        public SpannableStringBuilder getPrice() {
            SpanUtils builder = new SpanUtils()
                    .append(price.replaceAll(AppContextHolder.getString(R.string.ba_bi), ""))
                    .setForegroundColor(AppContextHolder.getContext().getResources().getColor(R.color.text_color_f84027))
                    .setBold()
                    .append(AppContextHolder.getString(R.string.ba_bi))
                    .setFontSize(DimenUtils.dp2px(12));
            return builder.create();
        }
        /**
         * Raw price including the ba_bi text, as passed to setPrice.
         */
        public String getUnTranPrice(){
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
            notifyPropertyChanged(23);
        }
    }

    /**
     * Match data; strings default to "" and both team objects are created up front, so getVsTips
     * can call into them without null checks.
     */
    public static class MatchBean{
        public boolean is_finished;
        public String home_team = "";
        public String visit_team = "";
        public String home_logo = "";
        public String visit_logo = "";
        public String league = "";
        public String match_time = "";
        public String match_time_full = "";
        public String home_score = "";
        public String visit_score = "";
        public String url = "";
        public String type = "";
        public String saishi_id = "";
        public SaishiTeamEntity left_team = new SaishiTeamEntity();
        public SaishiTeamEntity right_team = new SaishiTeamEntity();
        public String getVsTips(){
            // When both team scores are non-empty it joins them, so "2" and "1" give "2 : 1"; if
            // either is empty it returns "vs".
            return !TextUtils.isEmpty(left_team.getScore()) && !TextUtils.isEmpty(right_team.getScore())
                    ? left_team.getScore() + " : " + right_team.getScore() : "vs";
        }
    }
    /**
     * These four fields stay null until their setters are called.
     */
    private ShareEntity share;
    private BuyAlertEntity buy_alert;
    private BuyAlertEntity coupon_buy_alert;
    private OptionsActivityEntity activity;

    public ShareEntity getShare() {
        return share;
    }

    public void setShare(ShareEntity share) {
        this.share = share;
    }

    public BuyAlertEntity getCoupon_buy_alert() {
        return coupon_buy_alert;
    }

    public void setCoupon_buy_alert(BuyAlertEntity coupon_buy_alert) {
        this.coupon_buy_alert = coupon_buy_alert;
    }

    public OptionsActivityEntity getActivity() {
        return activity;
    }

    public void setActivity(OptionsActivityEntity activity) {
        this.activity = activity;
    }

    public BuyAlertEntity getBuy_alert() {
        // The coupon alert takes priority: buy_alert is returned only while coupon_buy_alert is
        // null, so setBuy_alert changes nothing this getter returns once a coupon alert is set.
        return coupon_buy_alert != null ? coupon_buy_alert : buy_alert;
    }

    public void setBuy_alert(BuyAlertEntity buy_alert) {
        this.buy_alert = buy_alert;
    }

    public UserHomeEntity.PushPromptEntity getPush_prompt() {
        return push_prompt;
    }

    public void setPush_prompt(UserHomeEntity.PushPromptEntity push_prompt) {
        this.push_prompt = push_prompt;
    }

    /**
     * Plain holder for an alert's title and content, plus the strings listed in red_arr.
     */
    public static class BuyAlertEntity{
        private List<String> red_arr = new ArrayList<>(); // 红色字符集合
        private String title;
        private String content;

        public List<String> getRed_arr() {
            return red_arr;
        }

        public void setRed_arr(List<String> red_arr) {
            this.red_arr = red_arr;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Plain holder for the share title, content and qrcode_img.
     */
    public static class ShareEntity {
        private String title;
        private String content;
        private String qrcode_img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getQrcode_img() {
            return qrcode_img;
        }

        public void setQrcode_img(String qrcode_img) {
            this.qrcode_img = qrcode_img;
        }
    }
}
