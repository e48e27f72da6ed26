/*
 * Spacing flag for shop-info view types, false unless an implementer overrides hasSpacing.
 */
package jp.co.valvilio.ichiba.item.recyclerview.shopinfo

interface SectionSpacingContract {
    fun hasSpacing() = false
}
