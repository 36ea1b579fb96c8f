/*
 * Declares an empty class with no fields or methods.
 */
package com.torvavo.hong.entity;

public class GuessKingInfomationEntity {
}
