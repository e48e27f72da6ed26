/*
 * Turns a response format string into one of three parcelable singleton display formats.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * formatString holds the exact string value that parse compares against.
 */
sealed class DisplayFormat(val formatString: String) : Parcelable {

    @Parcelize
    object Portrait : DisplayFormat("PORTRAIT")

    @Parcelize
    object Landscape : DisplayFormat("LANDSCAPE")

    @Parcelize
    object LandscapeAuto : DisplayFormat("LANDSCAPE_SCROLL")

    companion object {
        /**
         * Matching is exact and case-sensitive. Null, unknown or differently cased input, such as
         * "portrait", falls back to Landscape, so the result is never null.
         */
        fun parse(formatString: String?): DisplayFormat {
            return when (formatString) {
                Portrait.formatString -> {
                    Portrait
                }
                Landscape.formatString -> {
                    Landscape
                }
                LandscapeAuto.formatString -> {
                    LandscapeAuto
                }
                else -> { Landscape }
            }
        }
    }
}
