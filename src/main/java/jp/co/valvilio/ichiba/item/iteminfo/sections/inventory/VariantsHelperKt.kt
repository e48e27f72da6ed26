/*
 * Builds inventory rows from an item's variants. Variants are ordered by their first selector
 * value for horizontal rows, and by their second selector value for vertical rows within one
 * horizontal value. Before any lookup, each variant's selector values are reordered by selector
 * key with sortedSelectorValues, so that index 0 and index 1 line up with the first and second
 * selectors. The sorted variants are passed to buildRowModel with the matching row type, and the
 * result is null when there is no item data or no variants list.
 */
@file:JvmName("VariantsHelperKt")

package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory

import android.content.Context
import jp.co.valvilio.ichiba.api.common.kotlin.equalsIgnoreCase
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.bff.itemx.features.item.variantselectors.ValuesItem
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryRowType
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.buildRowModel

fun ItemInfoData.firstSelectorValues(): List<ValuesItem?>? = variantSelectors?.firstOrNull()?.values

/**
 * Null entries and entries with no value are dropped, so positions here can differ from positions
 * in the raw values list.
 */
fun ItemDetailInfoHolder.firstSelectorValueStrings() =
    itemInfoData?.variantSelectors?.getOrNull(0)?.values?.mapNotNull { it?.value }

fun ItemDetailInfoHolder.secondSelectorValueStrings() =
    itemInfoData?.variantSelectors?.getOrNull(1)?.values?.mapNotNull { it?.value }

/**
 * A null sku returns null without scanning; otherwise the first variant whose sku equals it is
 * returned.
 */
fun ItemInfoData.findVariantBySku(sku: String?): VariantsItem? {
    return sku?.let {
        variants?.find { it?.sku == sku }
    }
}

// Rows ordered by the position of each variant's first selector value in the first selector's values
fun ItemDetailInfoHolder.buildHorizontalRows(context: Context) =
    firstSelectorValueStrings()
        .let { selectorOrder ->
            val keys = selectorKeys()
            // indexOf gives -1 for a value missing from the order, so such variants sort ahead of
            // known ones. If the order list is null, both sides compare as null and the stable
            // sort keeps the source order.
            itemInfoData?.variants?.sortedWith { first, second ->
                compareValues(
                    selectorOrder?.indexOf(first?.sortedSelectorValues(keys)?.getOrNull(0)?.value),
                    selectorOrder?.indexOf(second?.sortedSelectorValues(keys)?.getOrNull(0)?.value)
                )
            }
        }?.map { buildRowModel(context, it, InventoryRowType.Rowhorizontal) }

fun ItemDetailInfoHolder.selectorKeys(): List<String>? {
    return itemInfoData?.variantSelectors?.mapNotNull { it?.key }
}

// Rows of the variants matching the horizontal value, ordered by their second selector value
fun ItemDetailInfoHolder.buildVerticalRows(context: Context, horizontalValue: String?) =
    secondSelectorValueStrings()
        .let { selectorOrder ->
            val keys = selectorKeys()
            // A null variant counts as not matching and is filtered out before sorting.
            itemInfoData?.variants?.filter { it?.matchesHorizontalValue(horizontalValue, keys) ?: false }?.sortedWith { p1, p2 ->
                compareValues(
                    selectorOrder?.indexOf(p1?.sortedSelectorValues(keys)?.getOrNull(1)?.value),
                    selectorOrder?.indexOf(p2?.sortedSelectorValues(keys)?.getOrNull(1)?.value)
                )
            }
        }?.map { buildRowModel(context, it, InventoryRowType.RowVertical) }

/**
 * Only the value of the selector with the lowest-ordered key is compared, and a missing value
 * counts as no match.
 */
fun VariantsItem.matchesHorizontalValue(horizontalValue: String?, keys: List<String>?): Boolean =
    sortedSelectorValues(keys)?.firstOrNull()?.value?.equalsIgnoreCase(horizontalValue) ?: false

// Selector values ordered by the position of their key in [keys]
fun VariantsItem.sortedSelectorValues(keys: List<String>?) =
    selectorValues?.sortedWith { s1, s2 -> compareValues(keys?.indexOf(s1?.key), keys?.indexOf(s2?.key)) }
