/*
 * Wraps one page of messages as a list of MessageListEntity items.
 */
package com.torvavo.hong.entity.my;

import java.util.List;

/**
 * 消息列表，一页
 */
public class MessageEntity {

    private List<MessageListEntity> list;

    public List<MessageListEntity> getList() {
        return list;
    }
}
