/*
 * Parcelable holder for a label's title, flag and parameter, with Room column names and defaults.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Room keeps `value` as an integer, so the column default "0" corresponds to `false`.
 */
@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class DcpLabelHistory(
    @ColumnInfo(name = "title", defaultValue = "")
    val title: String = "",
    @ColumnInfo(name = "value", defaultValue = "0")
    val value: Boolean = false,
    @ColumnInfo(name = "param_value", defaultValue = "")
    val paramValue: String = ""
) : Parcelable
