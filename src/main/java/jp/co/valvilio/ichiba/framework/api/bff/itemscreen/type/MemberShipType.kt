/*
 * Maps a backend list of membership codes to one of four singleton membership combinations, each
 * holding the code list it represents.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

/**
 * Compile-time known MembershipType from backend
 *
 * @property types MembershipType returned by backend
 */
sealed class MemberShipType(
    val types: List<Int>
) {
    object None: MemberShipType(listOf())
    object PremiumOnly: MemberShipType(listOf(1))
    /**
     * Gakuwari membership is deprecated
     */
    @Deprecated("gakuwari membership type is deprecated ")
    object GakuwariOnly: MemberShipType(listOf(2))
    object PremiumAndGakuwari: MemberShipType(listOf(1, 2))
    companion object{
        fun parse(type: List<Int?>?): MemberShipType {
            return when {
                // This compares whole lists, so order and duplicates matter: [2, 1], [1, 1] or a
                // list with a null all yield None, as does null input.
                type == listOf(1,2) -> PremiumAndGakuwari
                type == listOf(2)  -> GakuwariOnly
                type == listOf(1) -> PremiumOnly
                else -> None
            }
        }
    }
}
