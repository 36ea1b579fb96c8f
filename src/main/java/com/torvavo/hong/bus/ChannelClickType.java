/*
 * Carries one detail-page ChannelBean, passed in as non-null, in a public field for whoever
 * receives the message.
 */
package com.torvavo.hong.bus;

import android.support.annotation.NonNull;

import com.torvavo.hong.entity.detail.DetailInfoEntity;

public class ChannelClickType {
    public DetailInfoEntity.ChannelBean channel;

    public ChannelClickType(@NonNull DetailInfoEntity.ChannelBean channel) {
        this.channel = channel;
    }
}
