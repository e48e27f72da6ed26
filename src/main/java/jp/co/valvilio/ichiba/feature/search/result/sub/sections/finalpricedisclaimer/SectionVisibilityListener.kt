/*
 * Lets a section report whether it should currently be shown.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.finalpricedisclaimer

internal interface SectionVisibilityListener {
    fun visible(value: Boolean)
}
