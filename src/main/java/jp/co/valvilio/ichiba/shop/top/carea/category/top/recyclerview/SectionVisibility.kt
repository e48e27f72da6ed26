/*
 * Two fixed visibility states that a section can be in.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.recyclerview

sealed class SectionVisibility {
    object Show : SectionVisibility()
    object Hide : SectionVisibility()
}
