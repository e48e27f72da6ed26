/*
 * Enumerates three constants: a start buffer, an item and an end buffer.
 */
package jp.co.valvilio.android.common.bean;

public enum CardOverscrollTypes {
    START_BUFFER,
    ITEM,
    END_BUFFER,
}
