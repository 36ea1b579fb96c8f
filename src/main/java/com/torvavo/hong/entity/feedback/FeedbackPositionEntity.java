/*
 * Wraps one int position that the constructor sets but that stays publicly writable.
 */
package com.torvavo.hong.entity.feedback;

public class FeedbackPositionEntity {
    public FeedbackPositionEntity(int position) {
        this.position = position;
    }

    public  int position;


}
