/*
 * Represents a membership combination as one of four fixed objects, each carrying its integer
 * codes.
 */
package jp.co.valvilio.ichiba.bff.itemx.type

sealed class MemberShipType(val types: List<Int>) {

    object None: MemberShipType(emptyList())

    object PremiumOnly: MemberShipType(listOf(1))

    object GakuwariOnly: MemberShipType(listOf(2))

    object PremiumAndGakuwari: MemberShipType(listOf(1, 2))

    companion object {
        /**
         * Matches by exact list equality, so order and duplicates matter: [2, 1], [1, 1] and null
         * all give None.
         */
        fun parse(type: List<Int>?): MemberShipType {
            return when (type) {
                listOf(1, 2) -> PremiumAndGakuwari
                listOf(1) -> PremiumOnly
                listOf(2) -> GakuwariOnly
                else -> None
            }
        }
    }
}
