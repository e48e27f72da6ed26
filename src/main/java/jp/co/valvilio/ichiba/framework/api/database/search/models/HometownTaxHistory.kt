/*
 * Parcelable title and value pair for hometown-tax history, with Room column names whose defaults
 * are empty strings.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class HometownTaxHistory(
    @ColumnInfo(name = "title", defaultValue = "")
    val title: String = "",
    @ColumnInfo(name = "value", defaultValue = "")
    val value: String = ""
) : Parcelable
