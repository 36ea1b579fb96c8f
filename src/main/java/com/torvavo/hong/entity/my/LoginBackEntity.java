package com.torvavo.hong.entity.my;

/**
 * 手机登录/绑定的返回
 */
public class LoginBackEntity {

    //"bind_weixin" asks the user to bind WeChat first
    private String act;
    private String prompt;

    public String getAct() {
        return act;
    }

    public String getPrompt() {
        return prompt;
    }
}
