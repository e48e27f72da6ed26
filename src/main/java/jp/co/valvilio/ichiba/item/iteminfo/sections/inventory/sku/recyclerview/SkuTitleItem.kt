/*
 * Header row holding the title text, with its restock flag passed to the base.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview

internal class SkuTitleItem(val title: String, isRestockNotification: Boolean) :
    SkuOptionSectionItem(isRestockNotification)
