/*
 * Three inventory icon states: normal, sold out and few in stock.
 */
package jp.co.valvilio.android.item.type;

public enum InventoryStatusIconType {
    STATUS_NORMAL,
    STATUS_SOLD_OUT,
    STATUS_FEW,
}
