/*
 * Two-state answer for whether a list section should be displayed.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.list.recyclerview

sealed class SectionVisibility {
    object Show : SectionVisibility()
    object Hide : SectionVisibility()
}
