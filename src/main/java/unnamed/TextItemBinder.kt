package unnamed

import jp.co.valvilio.lib.util.ViewUtil

/**
 * Gives a spacing row of the shipping details (ShippingRowItem.HeightSpace) its height.
 */
class TextItemBinder {
    fun bind(binding: ItemShippingDetailsCardEmptySpaceBinding, data: ShippingRowItem) {
        // Only HeightSpace rows use this holder; any other row throws ClassCastException.
        val item = data as ShippingRowItem.HeightSpace
        val root = binding.root
        // A root that has no layout params yet keeps its layout's height.
        root.layoutParams?.let {
            it.height = ViewUtil.dpToPx(item.heightInDp).toInt()
            root.layoutParams = it
        }
    }
}
