/*
 * Gives OrderEnable only when the normal cart button shows, isShowToriyose is set, and the
 * quantity is zero or null without back order.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row

import jp.co.valvilio.ichiba.bff.itemx.features.item.variants.VariantsItem

internal fun VariantsItem.getOrderMessageType(displayNormalCartButton: Boolean): OrderMessageType {
    val quantity = quantity ?: 0
    val isSoldOut = quantity == 0 && !backOrderFlag
    return if (displayNormalCartButton && isSoldOut && isShowToriyose) {
        OrderMessageType.OrderEnable
    } else {
        OrderMessageType.None
    }
}
