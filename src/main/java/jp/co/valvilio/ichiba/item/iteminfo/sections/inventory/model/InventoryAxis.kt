/*
 * Classifies item data by how many variant selectors it has and reads axis titles from them:
 * selector 0 names the horizontal axis, selector 1 the vertical, and both fill the two-axis
 * inventory title.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model

import android.content.Context
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData

internal fun ItemInfoData.isMultiDimension(): Boolean =
    getInventoryAxisType() == InventoryAxisType.MultiDimension

// The axis type follows the number of variant selectors.
internal fun ItemInfoData.getInventoryAxisType(): InventoryAxisType {
    // A null selector list counts as zero, and a count of 0 or of 3 and more falls to Unknown.
    return when (variantSelectors?.size ?: 0) {
        InventoryAxisType.MultiDimension.numOfAxis -> InventoryAxisType.MultiDimension
        InventoryAxisType.SingleDimension.numOfAxis -> InventoryAxisType.SingleDimension
        else -> InventoryAxisType.Unknown
    }
}

internal fun ItemInfoData.getHorizontalAxisName(): String? {
    return variantSelectors?.getOrNull(0)?.title
}

internal fun ItemInfoData.getVerticalAxisName(): String? {
    return variantSelectors?.getOrNull(1)?.title
}

internal fun ItemInfoData.getMultiSelectableInventoryTitle(context: Context): String {
    return context.getString(
        R.string.item_multi_selectable_inventory_title,
        getHorizontalAxisName(),
        getVerticalAxisName()
    )
}
