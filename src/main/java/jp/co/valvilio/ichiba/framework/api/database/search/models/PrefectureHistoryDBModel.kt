/*
 * Parcelable prefecture code for history rows, with a Room column named `code`.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The column default is fixed at "13", while the Kotlin default comes from
 * `Prefecture.DEFAULT.prefectureId`. The two agree only while that id equals 13.
 */
@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class PrefectureHistoryDBModel(
    @ColumnInfo(name = "code", defaultValue = "13")
    val code: Int = Prefecture.DEFAULT.prefectureId
) : Parcelable
