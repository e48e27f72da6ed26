/*
 * Price range; min and max default to 0 in Kotlin and columns.
 */
package jp.co.valvilio.ichiba.search.history.room.models

import androidx.room.ColumnInfo

data class PriceHistory(
    @ColumnInfo(name = "min", defaultValue = "0") val min: Int = 0,
    @ColumnInfo(name = "max", defaultValue = "0") val max: Int = 0
)
