/*
 * Two fixed point categories, each tagged with its lowercase name string.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

sealed class Points(val name: String) {
    object Event : Points("event")
    object Normal : Points("normal")
}
