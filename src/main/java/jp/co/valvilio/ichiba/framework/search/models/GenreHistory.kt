/*
 * Parcelable genre id and name held inside each saved search entry.
 */
package jp.co.valvilio.ichiba.framework.search.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreHistory(
    val id: Int = 0,
    val name: String = ""
) : Parcelable
