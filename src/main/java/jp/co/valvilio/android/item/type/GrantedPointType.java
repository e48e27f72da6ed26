/*
 * Kinds of granted points; UNKNOWN is declared first, with ordinal 0.
 */
package jp.co.valvilio.android.item.type;

public enum GrantedPointType {
    UNKNOWN,
    NORMAL,
    SUPER_DEAL,
    ITEM,
    SHOP,
}
