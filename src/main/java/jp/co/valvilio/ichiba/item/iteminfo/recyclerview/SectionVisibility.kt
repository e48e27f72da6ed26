/*
 * Two-state result, Show or Hide, that sections return to report their own visibility.
 */
package jp.co.valvilio.ichiba.item.iteminfo.recyclerview

sealed class SectionVisibility {
    object Show : SectionVisibility()
    object Hide : SectionVisibility()
}
