/*
 * Two-state result saying whether an item-info section is shown or hidden.
 */
package jp.co.valvilio.ichiba.item.recyclerview.iteminfo

sealed class SectionVisibility {
    object Show : SectionVisibility()
    object Hide : SectionVisibility()
}
