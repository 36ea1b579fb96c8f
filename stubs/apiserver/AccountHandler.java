/*
 * Part of the stand-in for the app's API backend (see ApiServer): start-up info, SMS login and
 * WeChat login/bind, the session's profile and settings, avatar upload, devices and messages.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static apiserver.Store.array;
import static apiserver.Store.bool;
import static apiserver.Store.contains;
import static apiserver.Store.find;
import static apiserver.Store.objects;
import static apiserver.Store.str;

class AccountHandler {
    private final Store store;

    AccountHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, ApiServer.Handler> routes) {
        routes.put("/index/open", call -> store.obj("open").deepCopy());
        routes.put("/api/users/sendSmsCode", this::sendSmsCode);
        routes.put("/api/users/mobileLogin", this::mobileLogin);
        routes.put("/api/users/mobileBind", this::mobileBind);
        routes.put("/api/users/login", this::weixinLogin);
        routes.put("/api/users/weixinBind", this::weixinBind);
        routes.put("/api/users/memberInfo", call -> userInfo(call.user()));
        routes.put("/api/users/optionsList", this::optionsList);
        routes.put("/api/users/setting", this::setting);
        routes.put("/api/users/updateInfo", this::updateInfo);
        routes.put("/api/users/existUsername", this::existUsername);
        routes.put("/api/interface/uploadImg", this::uploadImg);
        routes.put("/message/addDevice", this::addDevice);
        routes.put("/message/messageList", this::messageList);
        routes.put("/message/messageDetail", this::messageDetail);
        routes.put("/message/outLogin", this::outLogin);
    }

    /** Issues a new 4-digit code for the mobile and type; mobileLogin/mobileBind check it. */
    private Object sendSmsCode(Call call) {
        String mobile = call.param("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiServer.Fail(store.text("bad_mobile"));
        }
        String code = String.format("%04d", store.random.nextInt(10000));
        store.smsCodes.put(mobile + "|" + call.param("type"), code);
        System.out.println("apiserver: SMS code for " + mobile + " (" + call.param("type") + "): " + code);
        call.msg = store.text("sms_sent");
        return null;
    }

    /** Checks and uses up the code issued for mobile and type. */
    private void checkCode(String mobile, String type, String code) {
        String issued = store.smsCodes.get(mobile + "|" + type);
        if (issued == null || !issued.equals(code)) {
            throw new ApiServer.Fail(store.text("bad_code"));
        }
        store.smsCodes.remove(mobile + "|" + type);
    }

    private Object mobileLogin(Call call) {
        String mobile = call.param("mobile");
        checkCode(mobile, "login", call.param("code"));
        JsonObject user = find(store.list("users"), "mobile", mobile);
        if (user == null) {
            user = store.newUser(store.text("new_user_name") + mobile.substring(mobile.length() - 4));
            user.addProperty("mobile", mobile);
        }
        call.setCookie = store.login(user);
        return loginBack(user, store.text("login_ok"));
    }

    /** act "bind_weixin" while the account has no WeChat bound. */
    private JsonObject loginBack(JsonObject user, String prompt) {
        JsonObject back = new JsonObject();
        boolean bound = !str(user, "openid").isEmpty();
        back.addProperty("act", bound ? "" : "bind_weixin");
        back.addProperty("prompt", bound ? prompt : store.text("bind_weixin_prompt"));
        return back;
    }

    private Object mobileBind(Call call) {
        JsonObject user = call.user();
        String mobile = call.param("mobile");
        checkCode(mobile, "bind", call.param("code"));
        JsonObject owner = find(store.list("users"), "mobile", mobile);
        if (owner != null && owner != user) {
            throw new ApiServer.Fail(store.text("mobile_taken"));
        }
        user.addProperty("mobile", mobile);
        JsonObject back = new JsonObject();
        back.addProperty("act", "");
        back.addProperty("prompt", store.text("bind_ok"));
        return back;
    }

    /** Logs in by WeChat openid, registering a new account the first time. */
    private Object weixinLogin(Call call) {
        String openid = call.param("openid");
        if (openid.isEmpty()) {
            throw new ApiServer.Fail(store.text("weixin_failed"));
        }
        JsonObject user = find(store.list("users"), "openid", openid);
        String opt = "login";
        if (user == null) {
            user = store.newUser(call.param("username"));
            setWeixin(user, call);
            if (!call.param("logo").isEmpty()) {
                user.addProperty("logo", call.param("logo"));
            }
            user.addProperty("sex", call.param("sex"));
            opt = "register";
        }
        call.setCookie = store.login(user);
        JsonObject info = userInfo(user);
        info.addProperty("opt", opt);
        return info;
    }

    private Object weixinBind(Call call) {
        JsonObject user = call.user();
        JsonObject owner = find(store.list("users"), "openid", call.param("openid"));
        if (call.param("openid").isEmpty() || (owner != null && owner != user)) {
            throw new ApiServer.Fail(store.text("weixin_taken"));
        }
        setWeixin(user, call);
        call.msg = store.text("bind_ok");
        return userInfo(user);
    }

    private static void setWeixin(JsonObject user, Call call) {
        user.addProperty("openid", call.param("openid"));
        user.addProperty("unionid", call.param("unionid"));
        user.addProperty("wx_nickname", call.param("username"));
    }

    /** The profile as UserInfoEntity reads it. */
    private JsonObject userInfo(JsonObject user) {
        JsonObject info = Store.pick(user, "usercode", "username", "logo", "sex", "mobile", "total_fund");
        info.add("addscheme_url", store.obj("member").get("addscheme_url"));
        info.add("expertapply_url", store.obj("member").get("expertapply_url"));
        boolean expert = bool(user, "is_expert");
        info.addProperty("has_myscheme", expert ? "1" : "0");
        info.addProperty("has_addscheme", expert ? "1" : "0");
        info.addProperty("has_expertapply", expert ? "0" : "1");
        info.addProperty("has_login", "1");
        info.addProperty("has_message", unread(user) > 0 ? "1" : "0");
        info.addProperty("coupon_count", WalletHandler.usableCoupons(user).size());
        info.addProperty("mobile_can_modify", str(user, "mobile").isEmpty() ? "1" : "0");
        return info;
    }

    private Object optionsList(Call call) {
        JsonObject options = new JsonObject();
        options.add("activity", store.obj("activity").deepCopy());
        return options;
    }

    /** Readable logged out too (the settings screen is not gated); then nothing is bound. */
    private Object setting(Call call) {
        JsonObject user = call.userOrNull();
        JsonObject setting = Store.pick(store.obj("member"), "about_url", "user_service_url", "privacy_policy_url");
        String mobile = user == null ? "" : str(user, "mobile");
        boolean wx = user != null && !str(user, "openid").isEmpty();
        setting.addProperty("wx_bind", wx ? "1" : "0");
        setting.addProperty("wx_nickname", wx ? str(user, "wx_nickname") : "");
        setting.addProperty("mobile", mobile);
        setting.addProperty("mobile_can_modify", mobile.isEmpty() ? "1" : "0");
        return setting;
    }

    /** Each non-empty field replaces the session user's value. */
    private Object updateInfo(Call call) {
        JsonObject user = call.user();
        String username = call.param("username");
        if (!username.isEmpty()) {
            JsonObject owner = find(store.list("users"), "username", username);
            if (owner != null && owner != user) {
                throw new ApiServer.Fail(store.text("username_taken"));
            }
            user.addProperty("username", username);
        }
        if (!call.param("sex").isEmpty()) {
            user.addProperty("sex", call.param("sex"));
        }
        if (!call.param("logo").isEmpty()) {
            user.addProperty("logo", call.param("logo"));
        }
        call.msg = store.text("saved");
        return null;
    }

    private Object existUsername(Call call) {
        JsonObject result = new JsonObject();
        boolean exists = find(store.list("users"), "username", call.param("username")) != null;
        result.addProperty("is_exist", exists ? "1" : "0");
        return result;
    }

    /** Keeps the "img" part and answers its address on this server. */
    private Object uploadImg(Call call) {
        call.user();
        String url = store.saveUpload(call.file("img"));
        JsonObject result = new JsonObject();
        result.addProperty("img_url", url);
        return result;
    }

    private Object addDevice(Call call) {
        String token = call.param("push_token");
        if (token.isEmpty()) {
            throw new ApiServer.Fail(store.text("no_push_token"));
        }
        JsonObject device = new JsonObject();
        device.addProperty("push_token", token);
        device.addProperty("push_platform", call.param("push_platform"));
        device.addProperty("deviceName", call.param("deviceName"));
        JsonObject user = call.userOrNull();
        device.addProperty("usercode", user == null ? "" : str(user, "usercode"));
        store.devices.put(token, device);
        return null;
    }

    private int unread(JsonObject user) {
        int count = 0;
        for (JsonObject message : objects(store.list("messages"))) {
            if (!contains(array(user, "read_messages"), str(message, "id"))) {
                count++;
            }
        }
        return count;
    }

    /** Newest first, 10 a page after last_id. */
    private Object messageList(Call call) {
        call.user();
        List<JsonObject> page = Store.after(objects(store.list("messages")), "id", call.param("last_id"), 10);
        JsonArray list = new JsonArray();
        for (JsonObject message : page) {
            list.add(Store.pick(message, "id", "title", "content", "copy_content", "createtime"));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** Marks the message read for the session user. */
    private Object messageDetail(Call call) {
        JsonObject user = call.user();
        JsonObject message = find(store.list("messages"), "id", call.param("message_id"));
        if (message == null) {
            throw new ApiServer.Fail(store.text("not_found"));
        }
        Store.toggle(array(user, "read_messages"), str(message, "id"), true);
        return Store.pick(message, "id", "title", "content", "copy_content", "createtime");
    }

    private Object outLogin(Call call) {
        call.setCookie = store.logout(call);
        return null;
    }
}
