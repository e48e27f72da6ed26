/*
 * Two-state result saying whether a section is shown or hidden.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview

sealed class SectionVisibility {
    object Show : SectionVisibility()
    object Hide : SectionVisibility()
}
