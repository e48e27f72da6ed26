package jp.co.valvilio.ichiba.framework.api.database.search.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * @param min min price (-1 by default)
 * @param max max price (-1 by default)
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PriceHistory(
        @ColumnInfo(name = "min", defaultValue = "-1")
        val min: Int = -1,
        @ColumnInfo(name = "max", defaultValue = "-1")
        val max: Int = -1
) : Parcelable
