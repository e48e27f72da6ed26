/*
 * Final-price A/B test variants, each keyed by its string parameter value.
 */
package jp.co.valvilio.ichiba.framework.abtest

enum class FinalPriceAbTestVariant(val value: String) {
    Control("1"),
    Test("2"),
}
