/*
 * Parcelable holder pairing an integer score, default 0, with an optional DataTag.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagGroup(
    val score: Int = 0,
    val dataTag: DataTag? = null
) : Parcelable
