/*
 * Icon description display modes: NONE, SOLD_OUT_ONLY, SOLD_OUT_AND_FEW_STOCK, or UNKNOWN.
 */
package jp.co.valvilio.android.item.type;

public enum IconDescriptionDisplayType {
    UNKNOWN,
    NONE,
    SOLD_OUT_ONLY,
    SOLD_OUT_AND_FEW_STOCK,
}
