/*
 * Holds one block of home-screen guess data: a named group with its item list, header tabs and two
 * string flags, plus the nested item type that views read. GuessItemEntity is filled either
 * through setters or through one of three converting constructors (search expert hit, detail
 * recommendation, user scheme), and each constructor sets the visibility flags in its own pattern.
 * Its getters derive display values from the stored strings: the HTML-highlighted username, the
 * styled title, the score text and the sport label. Result icons and strings are looked up through
 * AppContextHolder, so the converters and several getters need that holder's context to be
 * available.
 */
package com.torvavo.hong.entity.home;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.SaishiTeamEntity;
import com.torvavo.hong.entity.detail.DetailRecommendEntity;
import com.torvavo.hong.entity.myguess.UserSchemeListEntity;
import com.torvavo.hong.entity.search.SearchExpertItemEntity;
import com.torvavo.hong.utils.SpanUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;

public class HomeGuessItemEntity {

    /**
     * Starts as an empty list, so getList returns non-null unless setList is given null.
     */
    private List<GuessItemEntity> list = new ArrayList<>();
    private String name;
    private String has_carefully_chosen_scheme;
    private String next_saishi_num;
    private List<GuessHeadTabEntity> tags_list=new ArrayList<>();
    /**
     * Static pair of result strings shared by every instance. Inside GuessItemEntity the instance
     * field of the same name hides it, so code there has to write HomeGuessItemEntity.faildResult
     * to reach it.
     */
    public static String[] faildResult = {"流局", "失效"};

    public String getHas_carefully_chosen_scheme() {
        return has_carefully_chosen_scheme;
    }

    public void setHas_carefully_chosen_scheme(String has_carefully_chosen_scheme) {
        this.has_carefully_chosen_scheme = has_carefully_chosen_scheme;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNext_saishi_num() {
        return next_saishi_num;
    }

    public void setNext_saishi_num(String next_saishi_num) {
        this.next_saishi_num = next_saishi_num;
    }

    public List<GuessItemEntity> getList() {
        return list;
    }

    public void setList(List<GuessItemEntity> list) {
        this.list = list;
    }

    public List<GuessHeadTabEntity> getTags_list() {
        return tags_list;
    }

    public void setTags_list(List<GuessHeadTabEntity> tags_list) {
        this.tags_list = tags_list;
    }

    /**
     * One header tab, made of a display name and a link target.
     */
    public static class GuessHeadTabEntity {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One row of a guess list. Which sections the row shows is decided by the boolean show* flags,
     * and each converting constructor sets those flags in its own pattern.
     */
    public static class GuessItemEntity {
        private String id;
        private String logo;
        private String league;
        private String match_time;
        private String is_expert;
        private String saishi_url;
        private String percent;
        /**
         * Defaults to empty rather than null because getPercent_str calls replaceAll on it
         * directly; storing null makes that getter throw.
         */
        private String percent_str = "";
        private String percent_prompt;
        private String price;
        private String note;
        private String title;
        private String realUsername;
        private List<String> tags = new ArrayList<>();
        private List<String> right_tags = new ArrayList<>();
        private String username;
        private String usercode;
        private String saishi_id;
        /**
         * Empty defaults make the score getters return "" instead of null until a setter runs.
         */
        private String home_score="";
        private String visit_score="";
        private boolean showRedTabLayout;
        private String type;
        private String result;
        private String selected_type="";
        /**
         * Assigned only by setShowPromptIcon when the result matches a known outcome. On a
         * non-matching result it keeps its previous value, which is null on a fresh item.
         */
        private Drawable showPromptIcon;
        /**
         * Set by setShowPromptIcon: it holds the raw result text when that text matched none of
         * the known outcomes, and "" when it did.
         */
        public String  faildResult;
        /**
         * Starts as an empty string, so getPrompt_msg returns non-null until null is set.
         */
        private String  prompt_msg=new String();


        /**
         * Both teams default to empty entities so that getScore can call their getters without a
         * null check; setting a null team makes getScore throw.
         */
        private SaishiTeamEntity left_team = new SaishiTeamEntity();
        private SaishiTeamEntity right_team = new SaishiTeamEntity();

        private String prompt;
        private String score;
        private String odds_type;

        public String getPrompt_msg() {
            return prompt_msg;
        }

        public void setPrompt_msg(String prompt_msg) {
            this.prompt_msg = prompt_msg;
        }

        public SaishiTeamEntity getLeft_team() {
            return left_team;
        }

        public void setLeft_team(SaishiTeamEntity left_team) {
            this.left_team = left_team;
        }

        public SaishiTeamEntity getRight_team() {
            return right_team;
        }

        public void setRight_team(SaishiTeamEntity right_team) {
            this.right_team = right_team;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getSelected_type() {
            return selected_type;
        }

        public void setSelected_type(String selected_type) {
            this.selected_type = selected_type;
        }

        private boolean showRedTab;
        private boolean showSaishi1;
        private boolean showSaishi2;
        /**
         * Only this flag and showbottomTips default to true; every other show flag starts false.
         */
        private boolean showUserLayout = true;


        /**
         * Leaves every flag at its field default, for callers that fill the item through setters.
         */
        public GuessItemEntity(){

        }
        /**
         * Builds a user-only row from a search hit, with the red-tab, match and bottom-tip
         * sections hidden and the user layout shown. Every occurrence of key in the name is
         * wrapped; for example, name "abab" with key "ab" stores two font tags. A null username or
         * key throws. realUsername keeps the plain name, because the stored username now contains
         * markup.
         */
        public GuessItemEntity(SearchExpertItemEntity list, String key) {
            this.setShowRedTab(false);
            this.setShowRedTabLayout(false);
            this.setShowSaishi1(false);
            this.setShowSaishi2(false);
            this.setShowUserLayout(true);
            this.setShowbottomTips(false);
            this.setLogo(list.getLogo());
            this.setUsercode(list.getUsercode());
            // literal match, so search keys with regex characters are highlighted instead of failing
            this.setUsername(list.getUsername().replace(key, String.format("<font color='#f84027'>%s</font>", key)));
            this.setRealUsername(list.getUsername());
            this.setTags(list.getTags());
        }

        /**
         * Builds a recommendation row from detail data. The same back value fills both percent and
         * percent_str, so getPercent_str returns it without '%' (for example, "65%" gives "65").
         * Flags other than showRedTabLayout keep their field defaults, so the user layout and
         * bottom tips stay shown.
         */
        public GuessItemEntity(DetailRecommendEntity.ListBean l) {
            this.setLogo(l.logo);
            this.setUsercode(l.usercode);
            this.setUsername(l.username);
            this.setPercent(l.back_value);
            this.setPercent_str(l.back_value);
            this.setPercent_prompt(l.back_text);
            this.setTags(l.tags);
            this.setPrompt(l.refund_text);
            this.setNote(l.note);
            this.setId(l.scheme_id);
            this.setTitle(l.title);
            this.setResult(l.result);
            this.setType(l.type);
            // The result text picks either an icon or, for an unknown result, the faildResult
            // text; see setShowPromptIcon.
            this.setShowPromptIcon(l.result);
            this.setSelected_type(l.selected_type);
            this.setPrompt_msg(l.prompt_msg);

            this.setShowRedTabLayout(true);
            // The right-hand tags keep the order odds type, price, view count, and null or empty
            // entries are skipped. For example, odds "A", price "" and views "12" give ["A",
            // "12"].
            List<String> item_tags = new ArrayList<>();
            if (!TextUtils.isEmpty(l.odds_type))
                item_tags.add(l.odds_type);
            if (!TextUtils.isEmpty(l.price))
                item_tags.add(l.price);
            if (!TextUtils.isEmpty(l.view_num))
                item_tags.add(l.view_num);
            this.setRight_tags(item_tags);

        }
        /**
         * Builds a row for the user's own scheme list, with the match section (showSaishi2) shown
         * and the user layout hidden; showbottomTips keeps its true default. The scheme id fills
         * both id and saishi_id. The result is not stored, only turned into an icon, so getResult
         * stays null for these rows.
         */
        public GuessItemEntity(UserSchemeListEntity.UserSchemeListItemEntity list) {

            this.setShowRedTab(false);
            this.setShowRedTabLayout(false);
            this.setShowSaishi1(false);
            this.setShowSaishi2(true);
            this.setShowUserLayout(false);
            this.setMatch_time(list.getMatch_time());
            this.setId(list.getScheme_id());
            this.setSaishi_id(list.getScheme_id());
            this.setLeft_team(list.getLeft_team());
            this.setRight_team(list.getRight_team());
            this.setLeague(list.getLeague());
            this.setTitle(list.getTitle());
            this.setNote(list.getNote());
            this.setType(list.getType());
            this.setPrompt(list.getRefund_text());
            this.setShowPromptIcon(list.getResult());
            this.setSelected_type(list.getSelected_type());
            this.setPrompt_msg(list.getPrompt_msg());
            List<String> item_tags = new ArrayList<>();
            if (!TextUtils.isEmpty(list.getOdds_type()))
                item_tags.add(list.getOdds_type());
            if (!TextUtils.isEmpty(list.getPrice()))
                item_tags.add(list.getPrice());
            if (!TextUtils.isEmpty(list.getView_num()))
                item_tags.add(list.getView_num());
            this.setRight_tags(item_tags);
        }

        public Drawable getShowPromptIcon() {
            return showPromptIcon;
        }

        /**
         * Compares the result text with five localised string resources and picks the matching
         * outcome icon, so a match depends on the incoming text equalling the app's current
         * strings. faildResult is cleared first and receives the input only when no icon matched;
         * a null input takes the else branch and leaves faildResult null. On no match,
         * showPromptIcon is not reset and keeps any earlier drawable.
         */
        public void setShowPromptIcon(String faildResult) {
            this.faildResult="";
            if (TextUtils.equals(faildResult,AppContextHolder.getString(R.string.lose))){
                this.showPromptIcon= AppContextHolder.getContext().getResources().getDrawable(R.drawable.ic_lose);
            }else  if (TextUtils.equals(faildResult,AppContextHolder.getString(R.string.lose_half))){
                this.showPromptIcon= AppContextHolder.getContext().getResources().getDrawable(R.drawable.ic_lose_half);
            }else  if (TextUtils.equals(faildResult,AppContextHolder.getString(R.string.win))){
                this.showPromptIcon= AppContextHolder.getContext().getResources().getDrawable(R.drawable.ic_win);
            }else  if (TextUtils.equals(faildResult,AppContextHolder.getString(R.string.win_half))){
                this.showPromptIcon= AppContextHolder.getContext().getResources().getDrawable(R.drawable.ic_win_half);
            }else if (TextUtils.equals(faildResult,AppContextHolder.getString(R.string.run))){
                this.showPromptIcon= AppContextHolder.getContext().getResources().getDrawable(R.drawable.ic_run);
            }else {
                this.faildResult=faildResult;
            }
        }

        public boolean isShowUserLayout() {
            return showUserLayout;
        }

        public void setShowUserLayout(boolean showUserLayout) {
            this.showUserLayout = showUserLayout;
        }


        /**
         * Depends on prompt, not on showPromptIcon: it returns true whenever prompt is null or
         * empty, even if no icon was ever set.
         */
        public boolean isShowPromptIcon() {
            return TextUtils.isEmpty(prompt);
        }

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getVisit_score() {
            return visit_score;
        }

        public void setVisit_score(String visit_score) {
            this.visit_score = visit_score;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        public String getSaishi_id() {
            return saishi_id;
        }

        public void setSaishi_id(String saishi_id) {
            this.saishi_id = saishi_id;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        /**
         * Builds a new styled text on each call: the plain title first, then, when selected_type
         * is non-empty, that text appended after it. The colour and size setters come after the
         * second append, so they style the selected_type segment and not the title.
         */
        public SpannableStringBuilder getTitle() {
            SpanUtils builder = new SpanUtils().append(title);
            if (!TextUtils.isEmpty(this.selected_type)) {
                builder.append(selected_type).setForegroundColor(AppContextHolder.getContext().getResources().getColor(R.color.text_color_999999)).setFontSize(11, true);
            }
            return builder.create();
        }

        public String getRealUsername() {
            return realUsername;
        }

        public void setRealUsername(String realUsername) {
            this.realUsername = realUsername;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getIs_expert() {
            return is_expert;
        }

        public void setIs_expert(String is_expert) {
            this.is_expert = is_expert;
        }

        public String getOdds_type() {
            return odds_type;
        }

        public void setOdds_type(String odds_type) {
            this.odds_type = odds_type;
        }

        /**
         * Parses the stored HTML on every call, so the search highlight appears as coloured text;
         * a null username becomes an empty Spanned.
         */
        public Spanned getUsername() {
            return Html.fromHtml(this.username == null ? "" : this.username);
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        /**
         * Removes every '%' from the stored text; replaceAll takes a regex, but '%' has no special
         * meaning there.
         */
        public String getPercent_str() {
            return percent_str.replaceAll("%", "");
        }

        public void setPercent_str(String percent_str) {
            this.percent_str = percent_str;
        }

        public String getPercent_prompt() {
            return percent_prompt;
        }

        public void setPercent_prompt(String percent_prompt) {
            this.percent_prompt = percent_prompt;
        }


        public boolean isShowRedTabLayoutPromptIcon() {
            return showRedTabLayoutPromptIcon;
        }

        public void setShowRedTabLayoutPromptIcon(boolean showRedTabLayoutPromptIcon) {
            this.showRedTabLayoutPromptIcon = showRedTabLayoutPromptIcon;
        }

        private boolean showRedTabLayoutPromptIcon;

        public String getSaishi_url() {
            return saishi_url;
        }

        public void setSaishi_url(String saishi_url) {
            this.saishi_url = saishi_url;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public List<String> getRight_tags() {
            return right_tags;
        }

        public void setRight_tags(List<String> right_tags) {
            this.right_tags = right_tags;
        }

        public boolean isShowRedTab() {
            return showRedTab;
        }

        public void setShowRedTab(boolean showRedTab) {
            this.showRedTab = showRedTab;
        }

        public boolean isShowRedTabLayout() {
            return showRedTabLayout;
        }

        public void setShowRedTabLayout(boolean showRedTabLayout) {
            this.showRedTabLayout = showRedTabLayout;
        }

        public boolean isShowTitle() {
            return TextUtils.isEmpty(title) ? false : true;
        }

        /**
         * The note acts as a fallback for the title: true only when the title is empty and the
         * note is not, so this and isShowTitle are never both true.
         */
        public boolean isShowNote() {
            return (!isShowTitle() && !TextUtils.isEmpty(note)) ? true : false;
        }

        /**
         * Defaults to true; isShowBottomTips and isShowbottomTips both return this same field.
         */
        private boolean showbottomTips = true;

        public boolean isShowBottomTips() {
            return showbottomTips;
        }

        public boolean isShowbottomTips() {
            return showbottomTips;
        }

        public void setShowbottomTips(boolean showbottomTips) {
            this.showbottomTips = showbottomTips;
        }


        public boolean isShowSaishi1() {
            return showSaishi1;
        }

        public void setShowSaishi1(boolean showSaishi1) {
            this.showSaishi1 = showSaishi1;
        }

        public boolean isShowSaishi2() {
            return showSaishi2;
        }

        public void setShowSaishi2(boolean showSaishi2) {
            this.showSaishi2 = showSaishi2;
        }

        /**
         * Returns "vs" unless both team scores are non-empty, and otherwise "left : right" with
         * spaces; for example, scores "2" and "1" give "2 : 1".
         */
        public String getScore() {
            return TextUtils.isEmpty(left_team.getScore()) || TextUtils.isEmpty(right_team.getScore()) ? "vs" : left_team.getScore() + " : " + right_team.getScore();
        }

        /**
         * Turns the raw sport code into a localised label. Only "football" and "basketball" are
         * recognised, and any other value, including null, gives "". No getter exposes the raw
         * code.
         */
        public String getType()
        {
            if(TextUtils.equals(type,"football"))
            {
                return AppContextHolder.getString(R.string.football_type);
            }else if(TextUtils.equals(type,"basketball"))
            {
                return AppContextHolder.getString(R.string.basketball_type);
            }else
            {
                return "";
            }
        }
        public void setType(String type) {
            this.type =type;
        }
    }

}
