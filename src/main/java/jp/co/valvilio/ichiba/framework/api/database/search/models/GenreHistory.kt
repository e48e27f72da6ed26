/*
 * Holds one genre history entry as an id and a name. Both are mapped to Room columns, and the
 * class is Parcelable so it can be passed between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.models

import android.os.Parcelable

import androidx.room.ColumnInfo

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class GenreHistory(
    @ColumnInfo(name = "id", defaultValue = "0")
    val id: Int = 0,

    @ColumnInfo(name = "name", defaultValue = "")
    val name: String = ""

): Parcelable
