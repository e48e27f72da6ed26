/*
 * Maps a nullable integer availability code to one of three singleton states; null and any code
 * other than 1 or 0 yield UnKnown.
 */
package jp.co.valvilio.ichiba.bff.itemx.type

sealed class Availability(val value: Int?) {
    object Available : Availability(1)
    object UnAvailable : Availability(0)
    object UnKnown : Availability(-1)

    companion object {
        fun parse(value: Int?): Availability {
            return when (value) {
                Available.value -> Available
                UnAvailable.value -> UnAvailable
                else -> UnKnown
            }
        }
    }
}
