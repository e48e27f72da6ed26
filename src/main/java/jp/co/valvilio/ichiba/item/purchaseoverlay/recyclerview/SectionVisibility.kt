/*
 * The two-state result of a section's visibility rule, either shown or hidden.
 */
package jp.co.valvilio.ichiba.item.purchaseoverlay.recyclerview

sealed class SectionVisibility {
    object Show : SectionVisibility()
    object Hide : SectionVisibility()
}
