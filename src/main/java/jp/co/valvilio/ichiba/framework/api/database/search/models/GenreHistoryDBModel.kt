/*
 * Parcelable genre id and name for history rows, with Room columns defaulting to 0 and an empty
 * string.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class GenreHistoryDBModel(
    @ColumnInfo(name = "id", defaultValue = "0")
    val id: Int = 0,
    @ColumnInfo(name = "name", defaultValue = "")
    val name: String = ""
): Parcelable
