package com.umeng.message.entity;

/**
 * Stand-in for a Umeng push message: the custom payload that the handlers read.
 */
public class UMessage {
    public String custom;
}
