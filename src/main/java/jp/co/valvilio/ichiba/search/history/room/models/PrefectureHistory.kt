package jp.co.valvilio.ichiba.search.history.room.models

import androidx.room.ColumnInfo
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider

/**
 * The column defaults are fixed literals, but the Kotlin defaults come from PrefectureProvider.
 * The two agree only while PrefectureProvider.tokyo has that code and name.
 */
data class PrefectureHistory(
    @ColumnInfo(name = "code", defaultValue = "13")
    val code: Int = PrefectureProvider.tokyo.prefectureCode,
    @ColumnInfo(name = "name", defaultValue = "東京都")
    val name: String = PrefectureProvider.tokyo.prefectureName
)
