/*
 * Parcelable holder pairing a score, default zero, with an optional DataTag.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.tags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagGroup(
    val score: Int = 0,
    val dataTag: DataTag? = null
) : Parcelable
