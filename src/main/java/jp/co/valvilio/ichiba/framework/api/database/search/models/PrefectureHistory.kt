/*
 * Holds one prefecture history entry as a code and a name. Both are mapped to Room columns, and
 * the class is Parcelable for passing between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.models

import android.os.Parcelable

import androidx.room.ColumnInfo

import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * The Kotlin defaults are read from Prefecture.DEFAULT, but the column defaults are separate
 * literals. Changing Prefecture.DEFAULT therefore leaves the stored column defaults unchanged.
 */
@IgnoreTestReportGenerated
@Parcelize
data class PrefectureHistory(
    @ColumnInfo(name = "code", defaultValue = "13")
    val code: Int = Prefecture.DEFAULT.prefectureId,

    @ColumnInfo(name = "name", defaultValue = "東京都")
    val name: String = Prefecture.DEFAULT.prefectureNameJp
) : Parcelable
