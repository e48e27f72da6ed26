/*
 * Picks the label for an inventory row from a variant's selector values, sorted by where each key
 * sits in selectorKeys: the first value is the horizontal name and the second the vertical name.
 * Cross rows join both names through a string resource when the vertical name is non-empty, and
 * otherwise show the horizontal name alone.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row

import android.content.Context
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.itemx.features.item.variants.VariantsItem

internal fun VariantsItem.getInventoryName(
    context: Context,
    rowType: InventoryRowType,
    selectorKeys: List<String>?
): String? {
    return when (rowType) {
        InventoryRowType.RowCross -> {
            val verticalValue = getVerticalName(selectorKeys)
            if (verticalValue?.isNotEmpty() == true) {
                buildMultiSelectableTitle(context, selectorKeys)
            } else {
                getHorizontalName(selectorKeys)
            }
        }
        InventoryRowType.RowVertical -> {
            getVerticalName(selectorKeys)
        }
        InventoryRowType.Rowhorizontal -> {
            getHorizontalName(selectorKeys)
        }
    }
}

// Selector values are ordered by the position of their key in selectorKeys
private fun VariantsItem.getHorizontalName(selectorKeys: List<String>?): String? {
    // With keys [color, size] and values [size=M, color=Red], Red comes first. A key absent from
    // selectorKeys gets index -1 and sorts ahead. A null selectorKeys keeps the given order.
    return selectorValues
        ?.sortedBy { selectorKeys?.indexOf(it?.key) }
        ?.getOrNull(0)
        ?.value
}

private fun VariantsItem.getVerticalName(selectorKeys: List<String>?): String? {
    return selectorValues
        ?.sortedBy { selectorKeys?.indexOf(it?.key) }
        ?.getOrNull(1)
        ?.value
}

private fun VariantsItem.buildMultiSelectableTitle(
    context: Context,
    selectorKeys: List<String>?
): String {
    return context.getString(
        R.string.item_multi_selectable_inventory_title,
        getHorizontalName(selectorKeys),
        getVerticalName(selectorKeys)
    )
}
