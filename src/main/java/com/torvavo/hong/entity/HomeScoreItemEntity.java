/*
 * Declares an empty class with no fields or behaviour.
 */
package com.torvavo.hong.entity;

public class HomeScoreItemEntity {
}
