/*
 * Carries a wallet summary: withdrawable and display amounts, pay and income totals, gold flags, a
 * prompt link and prompt lines, status flags, a fund total and recent bills. Status flags are
 * strings. The boolean helpers turn has_into_account and has_withdraw into true only for the exact
 * value "1". Unlike the recharge model, prompts and bill_list start null, so readers must handle
 * null until a setter runs.
 */
package com.torvavo.hong.entity.wallet;

import java.util.List;

public class WalletInfoEntity {

    private String          able_withdraw;
    private String          display_withdraw;
    private String          pay;
    private String          income;
    private String          has_gold;
    private String          has_gold_bill;
    private String          prompt_url;
    private List<String>    prompts;
    private String          has_into_account;
    private String          has_withdraw;
    private String          has_recharge;
    private String          total_fund;
    /**
     * Bill entries reuse UserWalletBillEntity, so its static copy applies to them.
     */
    private List<UserWalletBillEntity> bill_list;

    /*** 是否已入账**/
    public boolean hasIntoAccount() {
        // Any value other than "1", including null, "0" or "true", yields false.
        return "1".equals(has_into_account);
    }

    public String getTotal_fund() {
        return total_fund;
    }

    public void setTotal_fund(String total_fund) {
        this.total_fund = total_fund;
    }

    public String getAble_withdraw() {
        return able_withdraw;
    }

    /**
     * Same rule as hasIntoAccount: true only when has_withdraw equals "1", and null gives false.
     */
    public boolean hasWithdraw(){
        return "1".equals(has_withdraw);
    }

    public void setAble_withdraw(String able_withdraw) {
        this.able_withdraw = able_withdraw;
    }

    public String getDisplay_withdraw() {
        return display_withdraw;
    }

    public void setDisplay_withdraw(String display_withdraw) {
        this.display_withdraw = display_withdraw;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getHas_gold() {
        return has_gold;
    }

    public void setHas_gold(String has_gold) {
        this.has_gold = has_gold;
    }

    public String getHas_gold_bill() {
        return has_gold_bill;
    }

    public void setHas_gold_bill(String has_gold_bill) {
        this.has_gold_bill = has_gold_bill;
    }

    public String getPrompt_url() {
        return prompt_url;
    }

    public void setPrompt_url(String prompt_url) {
        this.prompt_url = prompt_url;
    }

    public String getHas_into_account() {
        return has_into_account;
    }

    public void setHas_into_account(String has_into_account) {
        this.has_into_account = has_into_account;
    }

    public String getHas_withdraw() {
        return has_withdraw;
    }

    public void setHas_withdraw(String has_withdraw) {
        this.has_withdraw = has_withdraw;
    }

    /**
     * has_recharge has no boolean helper, so callers compare the raw string.
     */
    public String getHas_recharge() {
        return has_recharge;
    }

    public void setHas_recharge(String has_recharge) {
        this.has_recharge = has_recharge;
    }

    public List<UserWalletBillEntity> getBill_list() {
        return bill_list;
    }

    public void setBill_list(List<UserWalletBillEntity> bill_list) {
        this.bill_list = bill_list;
    }

    public List<String> getPrompts() {
        return prompts;
    }

    public void setPrompts(List<String> prompts) {
        this.prompts = prompts;
    }
}
