/*
 * Describes recharge data: the user, the fund total, prompt texts, an alert code and text, a
 * statement link, the recharge options and the pay types. The three list fields start as empty
 * ArrayLists, so getters return non-null until a setter stores null. The nested item and pay-type
 * classes each carry a selector flag. The model never changes that flag itself; it is only written
 * and read through its accessors, to mark which entry is chosen.
 */
package com.torvavo.hong.entity.wallet;

import java.util.ArrayList;
import java.util.List;

public class RechargeListEntity {
    /**
     * red_arr is a list of strings with no format enforced here.
     */
    private List<String> red_arr = new ArrayList<>();
    private String username;
    private String total_fund;
    private String prompt;
    /**
     * Stored as a float, so a code of 1 reads back as 1.0, and it reads 0.0 when never set.
     */
    private float alert_prompt_code;
    private String alert_prompt;
    private String statement_url;
    private List<RechargeListItemEntity> list = new ArrayList<>();
    private List<RechargePayTypeEntity> pay_type = new ArrayList<>();

    public List<String> getRed_arr() {
        return red_arr;
    }

    public void setRed_arr(List<String> red_arr) {
        this.red_arr = red_arr;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTotal_fund() {
        return total_fund;
    }

    public void setTotal_fund(String total_fund) {
        this.total_fund = total_fund;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public float getAlert_prompt_code() {
        return alert_prompt_code;
    }

    public void setAlert_prompt_code(float alert_prompt_code) {
        this.alert_prompt_code = alert_prompt_code;
    }

    public String getAlert_prompt() {
        return alert_prompt;
    }

    public void setAlert_prompt(String alert_prompt) {
        this.alert_prompt = alert_prompt;
    }

    public String getStatement_url() {
        return statement_url;
    }

    public void setStatement_url(String statement_url) {
        this.statement_url = statement_url;
    }

    public List<RechargeListItemEntity> getList() {
        return list;
    }

    /**
     * Stores the list passed in as it is, and the empty default is discarded.
     */
    public void setList(List<RechargeListItemEntity> list) {
        this.list = list;
    }

    public List<RechargePayTypeEntity> getPay_type() {
        return pay_type;
    }

    public void setPay_type(List<RechargePayTypeEntity> pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * One recharge option. fund and money are strings, so any arithmetic on them needs parsing by
     * the caller.
     */
    public static class RechargeListItemEntity {
        private String  product_id;
        private String  fund;
        private String  money;
        /**
         * Defaults to false, so no option is selected until setSelector(true) is called.
         */
        private boolean selector;

        public boolean isSelector() {
            return selector;
        }

        public void setSelector(boolean selector) {
            this.selector = selector;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getFund() {
            return fund;
        }

        public void setFund(String fund) {
            this.fund = fund;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * One payment method, with its icon, type code, display name and link.
     */
    public static class RechargePayTypeEntity {
        private boolean selector; //默认是不选中支付方式的
        private String  icon;
        private String  type;
        private String  name;
        private String  url;

        public boolean isSelector() {
            return selector;
        }

        public void setSelector(boolean selector) {
            this.selector = selector;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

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
}
