/*
 * Holds one tag history row mapped through Room, with the tag ids, group ids and names each kept
 * as a single string column, and is parcelable for passing between components.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, both in Kotlin and in the column definition, so a row
 * with no tags holds three empty strings and never null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TagHistory(
    @ColumnInfo(name = "ids", defaultValue = "")
    val tagIds: String = "",

    @ColumnInfo(name = "group_ids", defaultValue = "")
    val groupIds: String = "",

    @ColumnInfo(name = "names", defaultValue = "")
    val tagNames: String = ""
) : Parcelable
