/*
 * Maps a one-character review prohibition code to one of three parcelable singleton states, and
 * parse matches the code against each state's apiValue.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProhibitedReviewStatus(val apiValue: Char) : Parcelable {
    @Parcelize
    object NotProhibited : ProhibitedReviewStatus('0')

    @Parcelize
    object ReadProhibited : ProhibitedReviewStatus('1')

    @Parcelize
    object WriteProhibited : ProhibitedReviewStatus('2')

    companion object {
        /**
         * Null or any character other than '0', '1' or '2' gives null, so callers must handle an
         * unknown status.
         */
        fun parse(value: Char?): ProhibitedReviewStatus? =
            when (value) {
                NotProhibited.apiValue -> NotProhibited
                ReadProhibited.apiValue -> ReadProhibited
                WriteProhibited.apiValue -> WriteProhibited
                else -> null
            }
    }
}
