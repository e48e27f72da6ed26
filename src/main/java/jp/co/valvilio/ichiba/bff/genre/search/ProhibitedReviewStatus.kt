/*
 * Maps a one-character API code to one of three parcelable singleton review-prohibition states,
 * and parse turns a raw character back into its state.
 */
package jp.co.valvilio.ichiba.bff.genre.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ProhibitedReviewStatus private constructor(val apiValue: Char) : Parcelable {

    companion object {
        /**
         * Compares against each object's apiValue, so '1' gives ReadProhibited, while null or any
         * unlisted character gives null instead of throwing.
         */
        fun parse(value: Char?): ProhibitedReviewStatus? =
            when (value) {
                NotProhibited.apiValue -> NotProhibited
                ReadProhibited.apiValue -> ReadProhibited
                WriteProhibited.apiValue -> WriteProhibited
                else -> null
            }
    }

    @Parcelize
    object NotProhibited : ProhibitedReviewStatus('0')

    @Parcelize
    object ReadProhibited : ProhibitedReviewStatus('1')

    @Parcelize
    object WriteProhibited : ProhibitedReviewStatus('2')
}
