/*
 * Maps each selling mode to a distinct string code held in value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

enum class SellType(val value: String) {
    NORMAL("0"),
    RECURRENT("1"),
    MEMBERS_ONLY("2"),
    PRE_ORDER("3")
}
