/*
 * Sealed base for adapter rows, carrying the restockNotification flag every row shares.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview

sealed class SkuOptionSectionItem(val restockNotification: Boolean)
