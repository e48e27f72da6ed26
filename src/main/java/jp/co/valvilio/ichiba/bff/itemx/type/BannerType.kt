/*
 * Converts an integer code into Flick or List; 1 gives List and every other value falls back to
 * Flick.
 */
package jp.co.valvilio.ichiba.bff.itemx.type

sealed class BannerType(val value: Int) {
    object Flick : BannerType(0)
    object List : BannerType(1)

    companion object {
        fun parse(value: Int): BannerType = when (value) {
            Flick.value -> Flick
            List.value -> List
            else -> Flick
        }
    }
}
