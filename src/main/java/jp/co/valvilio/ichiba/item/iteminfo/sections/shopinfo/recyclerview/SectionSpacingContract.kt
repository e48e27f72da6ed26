/*
 * Lets a type opt into spacing, which is off unless overridden.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview

interface SectionSpacingContract {
    fun isSpacingEnabled(): Boolean = false
}
