/*
 * Pairs a UserBean item with a click kind, push or subscribe, and exposes both through getters and
 * setters.
 */
package com.torvavo.hong.bus;

import com.torvavo.hong.entityxml.MyGuessHomeEntity;

public class MyHomeGuessClickType {
    public enum ClickType {
        PUSH,//推送
        SUBSCRIBE,//订阅
    }

    /**
     * The new UserBean from this initializer is always replaced by the constructor argument, so
     * itemEntity is whatever the caller passed, including null.
     */
    private MyGuessHomeEntity.UserBean itemEntity = new MyGuessHomeEntity.UserBean();
    private ClickType type;

    public MyHomeGuessClickType(ClickType type, MyGuessHomeEntity.UserBean itemEntity) {
        this.type = type;
        this.itemEntity = itemEntity;
    }

    public MyGuessHomeEntity.UserBean getItemEntity() {
        return itemEntity;
    }

    public void setItemEntity(MyGuessHomeEntity.UserBean itemEntity) {
        this.itemEntity = itemEntity;
    }

    public ClickType getType() {
        return type;
    }

    public void setType(ClickType type) {
        this.type = type;
    }
}
