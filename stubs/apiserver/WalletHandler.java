/*
 * Part of the stand-in for the app's API backend (see ApiServer): the session user's wallet,
 * bills, coupons, withdrawals (with the tax taken from the amount) and recharge orders. Recharge
 * orders are created but never paid.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static apiserver.Store.array;
import static apiserver.Store.find;
import static apiserver.Store.money;
import static apiserver.Store.objects;
import static apiserver.Store.str;

class WalletHandler {
    static final String RECHARGE = "1";
    static final String WITHDRAW = "2";
    static final String EXPENSE = "3";
    static final String INCOME = "4";

    private final Store store;
    /** Recharge orders by order_no. */
    private final Map<String, JsonObject> orders = new HashMap<>();

    WalletHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, ApiServer.Handler> routes) {
        routes.put("/api/users/getCouponList", this::couponList);
        routes.put("/api/usersbill/index", this::walletInfo);
        routes.put("/api/usersbill/list", this::billList);
        routes.put("/api/usersbill/detail", this::billDetail);
        routes.put("/api/withdraw/getOwnerInfo", this::ownerInfo);
        routes.put("/api/withdraw/taxPlay", this::taxPlay);
        routes.put("/api/withdraw/addtran", this::addtran);
        routes.put("/api/withdraw/intoAccount", this::intoAccount);
        routes.put("/api/recharge/hdbList", this::rechargeList);
        routes.put("/api/recharge/aliPay", this::aliPay);
        routes.put("/api/recharge/h5AliPay", this::aliPay);
        routes.put("/api/recharge/searchOrder", this::searchOrder);
    }

    // ---- coupons

    /** Coupons not used and not expired. */
    static List<JsonObject> usableCoupons(JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        String now = Store.now();
        for (JsonObject coupon : objects(array(user, "coupons"))) {
            if (!Store.bool(coupon, "used") && str(coupon, "expiry_time").compareTo(now) > 0) {
                result.add(coupon);
            }
        }
        return result;
    }

    /** A usable coupon of the user that applies to price; fails otherwise. */
    JsonObject coupon(JsonObject user, String id, BigDecimal price) {
        for (JsonObject coupon : usableCoupons(user)) {
            if (str(coupon, "id").equals(id)) {
                if (price.compareTo(money(str(coupon, "min_price"))) < 0) {
                    throw new ApiServer.Fail(store.text("coupon_not_apply"));
                }
                return coupon;
            }
        }
        throw new ApiServer.Fail(store.text("coupon_invalid"));
    }

    /** The price with the coupon's discount taken off, not below 0. */
    static BigDecimal discounted(BigDecimal price, JsonObject coupon) {
        return price.subtract(money(str(coupon, "discount"))).max(BigDecimal.ZERO);
    }

    static JsonObject couponView(JsonObject coupon) {
        return Store.pick(coupon, "id", "title", "content", "expiry_time", "expiry_time_str");
    }

    private Object couponList(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject coupon : usableCoupons(call.user())) {
            list.add(couponView(coupon));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    // ---- bills

    /** Adds a bill to the front of the user's bills (newest first) and returns it. */
    JsonObject addBill(JsonObject user, String type, BigDecimal fund, JsonObject other) {
        JsonObject bill = new JsonObject();
        bill.addProperty("id", store.newId());
        bill.addProperty("order_no", "B" + bill.get("id").getAsString());
        bill.addProperty("type", type);
        bill.addProperty("typename", store.obj("bill_types").get(type).getAsString());
        bill.addProperty("fund", money(fund));
        bill.addProperty("money", money(fund));
        bill.addProperty("tax", "0");
        bill.addProperty("withdraw_status", "");
        bill.addProperty("read_usercode", other == null ? "" : str(other, "usercode"));
        bill.addProperty("read_username", other == null ? "" : str(other, "username"));
        bill.addProperty("createtime", Store.now());
        bill.addProperty("updatetime", Store.now());
        bill.addProperty("status", "1");
        JsonArray bills = new JsonArray();
        bills.add(bill);
        bills.addAll(array(user, "bills"));
        user.add("bills", bills);
        return bill;
    }

    static BigDecimal fund(JsonObject user) {
        return money(str(user, "total_fund"));
    }

    static void setFund(JsonObject user, BigDecimal value) {
        user.addProperty("total_fund", money(value));
    }

    private static JsonObject billView(JsonObject bill) {
        return Store.pick(bill, "id", "order_no", "money", "fund", "type", "tax", "withdraw_status",
                "read_usercode", "createtime", "read_username", "typename", "icon");
    }

    private static BigDecimal sum(JsonObject user, String type) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject bill : objects(array(user, "bills"))) {
            if (str(bill, "type").equals(type)) {
                total = total.add(money(str(bill, "fund")));
            }
        }
        return total;
    }

    private static JsonArray page(JsonObject user, String type, String lastid) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject bill : objects(array(user, "bills"))) {
            if (type.isEmpty() || type.equals("0") || str(bill, "type").equals(type)) {
                bills.add(bill);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject bill : Store.after(bills, "id", lastid, 10)) {
            list.add(billView(bill));
        }
        return list;
    }

    private Object walletInfo(Call call) {
        JsonObject user = call.user();
        JsonObject info = Store.pick(store.obj("wallet"), "prompt_url", "prompts", "has_gold", "has_gold_bill",
                "has_recharge", "has_into_account");
        info.addProperty("total_fund", str(user, "total_fund"));
        info.addProperty("able_withdraw", money(ableWithdraw(user)));
        info.addProperty("display_withdraw", money(ableWithdraw(user)));
        info.addProperty("pay", money(sum(user, EXPENSE)));
        info.addProperty("income", money(sum(user, INCOME)));
        // earnings (an expert's sales) make the withdraw button show
        boolean earns = Store.bool(user, "is_expert") || money(str(user, "withdrawable")).signum() > 0;
        info.addProperty("has_withdraw", earns ? "1" : "0");
        info.add("bill_list", page(user, "0", call.param("lastid")));
        return info;
    }

    private Object billList(Call call) {
        JsonObject result = new JsonObject();
        result.add("list", page(call.user(), call.param("type"), call.param("lastid")));
        return result;
    }

    private Object billDetail(Call call) {
        JsonObject user = call.user();
        JsonObject bill = find(array(user, "bills"), "id", call.param("id"));
        if (bill == null) {
            throw new ApiServer.Fail(store.text("not_found"));
        }
        JsonObject detail = Store.pick(bill, "id", "order_no", "fund", "tax", "createtime", "updatetime", "status");
        detail.addProperty("type", Integer.parseInt(str(bill, "type")));
        detail.addProperty("readusername", str(bill, "read_username"));
        detail.addProperty("statusname", str(bill, "withdraw_status").isEmpty() ? str(bill, "typename") : str(bill, "withdraw_status"));
        detail.addProperty("real_money", money(str(bill, "fund")).subtract(money(str(bill, "tax"))).floatValue());
        detail.addProperty("subscription_ratio", store.obj("wallet").get("subscription_ratio").getAsFloat());
        detail.addProperty("pay_type", str(bill, "pay_type"));
        detail.addProperty("alipay_user_account", str(bill, "alipay_user_account"));
        detail.addProperty("alipay_order_id", "");
        detail.addProperty("trade_no", "");
        detail.addProperty("remark", str(bill, "remark"));
        return detail;
    }

    // ---- withdrawal

    /** Only earnings can be withdrawn, and never more than the balance. */
    private static BigDecimal ableWithdraw(JsonObject user) {
        return money(str(user, "withdrawable")).min(fund(user)).max(BigDecimal.ZERO);
    }

    private BigDecimal tax(BigDecimal amount) {
        BigDecimal ratio = store.obj("wallet").get("tax_ratio").getAsBigDecimal();
        return amount.multiply(ratio).setScale(2, RoundingMode.HALF_UP);
    }

    private Object ownerInfo(Call call) {
        JsonObject user = call.user();
        JsonObject wallet = store.obj("wallet");
        JsonObject info = Store.pick(wallet, "bind_url", "tax_ratio", "subscription_ratio");
        String account = str(user, "alipay_account");
        BigDecimal able = ableWithdraw(user);
        info.addProperty("able_withdraw", money(able));
        info.addProperty("has_bind_alipay", account.isEmpty() ? "0" : "1");
        info.addProperty("user_account", account);
        if (account.isEmpty()) {
            info.addProperty("act", "bind_alipay");
            info.addProperty("text", store.text("bind_alipay_first"));
        } else if (able.signum() <= 0) {
            info.addProperty("act", "no_fund");
            info.addProperty("text", store.text("nothing_to_withdraw"));
        } else {
            info.addProperty("act", "able_withdraw");
            info.addProperty("text", "");
        }
        return info;
    }

    private BigDecimal amount(Call call) {
        BigDecimal amount = money(call.param("fund"));
        if (amount.signum() <= 0) {
            throw new ApiServer.Fail(store.text("bad_amount"));
        }
        return amount;
    }

    private Object taxPlay(Call call) {
        call.user();
        JsonObject result = new JsonObject();
        result.addProperty("tax", money(tax(amount(call))));
        return result;
    }

    /** Creates a pending withdrawal bill and takes the amount off the balance. */
    private Object addtran(Call call) {
        JsonObject user = call.user();
        BigDecimal amount = amount(call);
        if (str(user, "alipay_account").isEmpty()) {
            throw new ApiServer.Fail(store.text("bind_alipay_first"));
        }
        if (amount.compareTo(ableWithdraw(user)) > 0) {
            throw new ApiServer.Fail(store.text("over_withdraw"));
        }
        setFund(user, fund(user).subtract(amount));
        user.addProperty("withdrawable", money(money(str(user, "withdrawable")).subtract(amount)));
        JsonObject bill = addBill(user, WITHDRAW, amount, null);
        bill.addProperty("tax", money(tax(amount)));
        bill.addProperty("withdraw_status", store.text("withdraw_pending"));
        // the app's codes: "2" awaiting transfer (may be pressed for payout), "200" paid out
        bill.addProperty("status", "2");
        bill.addProperty("alipay_user_account", str(user, "alipay_account"));
        call.msg = store.text("withdraw_applied");
        JsonObject result = new JsonObject();
        result.add("id", bill.get("id"));
        return result;
    }

    /** Asks for a pending withdrawal to be paid out; only once per bill. */
    private Object intoAccount(Call call) {
        JsonObject user = call.user();
        JsonObject bill = find(array(user, "bills"), "id", call.param("id"));
        if (bill == null || !str(bill, "type").equals(WITHDRAW) || !str(bill, "status").equals("2")) {
            throw new ApiServer.Fail(store.text("not_found"));
        }
        if (Store.bool(bill, "reminded")) {
            throw new ApiServer.Fail(store.text("already_reminded"));
        }
        bill.addProperty("reminded", true);
        call.msg = store.text("reminded");
        return null;
    }

    // ---- recharge

    private Object rechargeList(Call call) {
        JsonObject user = call.user();
        JsonObject recharge = store.obj("recharge").deepCopy();
        recharge.addProperty("username", str(user, "username"));
        recharge.addProperty("total_fund", str(user, "total_fund"));
        return recharge;
    }

    /** Creates an unpaid order for the product. */
    private Object aliPay(Call call) {
        JsonObject user = call.user();
        JsonObject product = find(store.obj("recharge").getAsJsonArray("list"), "product_id", call.param("product_id"));
        if (product == null) {
            throw new ApiServer.Fail(store.text("not_found"));
        }
        JsonObject order = Store.pick(product, "product_id", "fund", "money");
        order.addProperty("order_no", "R" + store.newId());
        order.addProperty("usercode", str(user, "usercode"));
        order.addProperty("pay_status", "0");
        // the billing service's page, which this stand-in does not serve: nothing is ever paid
        order.addProperty("pay_url", store.baseUrl + "pay/" + str(order, "order_no"));
        orders.put(str(order, "order_no"), order);
        return order;
    }

    /** No order is ever paid. */
    private Object searchOrder(Call call) {
        call.user();
        if (!orders.containsKey(call.param("order_no"))) {
            throw new ApiServer.Fail(store.text("not_found"));
        }
        throw new ApiServer.Fail(store.text("order_unpaid"));
    }
}
