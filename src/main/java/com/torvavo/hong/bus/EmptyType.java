/*
 * A type with no fields, so only its class carries meaning to a receiver.
 */
package com.torvavo.hong.bus;

public class EmptyType {
}
