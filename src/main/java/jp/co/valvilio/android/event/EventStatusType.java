/*
 * Enumerates three event status constants, in declaration order.
 */
package jp.co.valvilio.android.event;

public enum EventStatusType {
    NONE,
    SALE_ITEM_I,
    SALE_ITEM_II
}
