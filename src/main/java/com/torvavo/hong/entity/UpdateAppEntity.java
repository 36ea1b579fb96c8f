/*
 * Maps an app configuration and update reply, covering audit state, download links, logo, footer
 * text, data version, service link, version details and a message notice. Most fields are stored
 * and returned as they stand, and those never set stay null or false. The nested message notice
 * differs, because its interval is kept as text and its getter turns it into milliseconds.
 */
package com.torvavo.hong.entity;

import java.util.List;
import java.util.Map;

public class UpdateAppEntity {

    /**
     * The getter is named isIs_audit, following the field name.
     */
    private boolean is_audit;
    /**
     * The map is held by reference, so changes made to it after it is set are seen through
     * getApk_down.
     */
    private Map<String, String> apk_down;
    private String logo;
    private String bottom_str;
    private String client_data_version;
    private String user_service_url;

    private String versionCode;
    private String version;
    private String verName;
    private String vertitle;
    /**
     * Null until set; it holds the lines of the version notes.
     */
    private List<String> vercontents;
    /**
     * force and tip default to false when the reply leaves them out.
     */
    private boolean force;
    private boolean tip;
    private String minCode;
    private String downUrl;

    private MessageNotifyEntity message_notify;

    /**
     * Holds the message notice with enable, interval and content, all kept as Strings.
     */
    public static class MessageNotifyEntity {
        private String enable;
        private String interval;
        private String content;

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns milliseconds, so "30" gives 30 times 1000, which is 30000.
         */
        public long getInterval() {
            long intr = 0;
            // A null or non-numeric interval makes parseLong throw, and the catch below leaves the
            // result at 0.
            try {
                intr = Long.parseLong(interval) * 1000;  //用秒
            } catch (Exception ex) {

            }
            return intr;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }
    }

    public MessageNotifyEntity getMessage_notify() {
        return message_notify;
    }

    public void setMessage_notify(MessageNotifyEntity message_notify) {
        this.message_notify = message_notify;
    }

    public Map<String, String> getApk_down() {
        return apk_down;
    }

    public void setApk_down(Map<String, String> apk_down) {
        this.apk_down = apk_down;
    }

    public String getClient_data_version() {
        return client_data_version;
    }

    public void setClient_data_version(String client_data_version) {
        this.client_data_version = client_data_version;
    }

    public boolean isIs_audit() {
        return is_audit;
    }

    public void setIs_audit(boolean is_audit) {
        this.is_audit = is_audit;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBottom_str() {
        return bottom_str;
    }

    public void setBottom_str(String bottom_str) {
        this.bottom_str = bottom_str;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVerName() {
        return verName;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public String getVertitle() {
        return vertitle;
    }

    public void setVertitle(String vertitle) {
        this.vertitle = vertitle;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isTip() {
        return tip;
    }

    public void setTip(boolean tip) {
        this.tip = tip;
    }

    public String getMinCode() {
        return minCode;
    }

    public void setMinCode(String minCode) {
        this.minCode = minCode;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getUser_service_url() {
        return user_service_url;
    }

    public void setUser_service_url(String user_service_url) {
        this.user_service_url = user_service_url;
    }

    public List<String> getVercontents() {
        return vercontents;
    }

    public void setVercontents(List<String> vercontents) {
        this.vercontents = vercontents;
    }
}
