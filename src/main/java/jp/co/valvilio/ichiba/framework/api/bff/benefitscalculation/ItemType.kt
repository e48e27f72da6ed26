/*
 * Maps each item kind to a distinct string code held in value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

enum class ItemType(val value: String) {
    NORMAL("0"),
    AUCTION("1"),
    WHOLESALE("2"),
    GIFT("3")
}
