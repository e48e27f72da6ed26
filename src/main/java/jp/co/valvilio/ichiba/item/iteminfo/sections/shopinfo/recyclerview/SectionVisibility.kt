/*
 * Two-state result a section returns to say whether it is shown.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview

sealed class SectionVisibility {
    object Show : SectionVisibility()
    object Hide : SectionVisibility()
}
