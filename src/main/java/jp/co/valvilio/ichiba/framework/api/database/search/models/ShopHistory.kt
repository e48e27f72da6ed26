/*
 * Holds one shop history row mapped through Room (an id, a code and a name), and is parcelable so
 * it can be passed between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ShopHistory(
    @ColumnInfo(name = "id", defaultValue = "-1")
    val id: Int = ID_DEFAULT,

    @ColumnInfo(name = "code", defaultValue = "")
    val code: String = CODE_DEFAULT,

    @ColumnInfo(name = "name", defaultValue = "")
    val name: String = NAME_DEFAULT
) : Parcelable {
    /**
     * The Kotlin defaults mirror each column's defaultValue string, so -1 and empty strings mean
     * unset both in code and in the table. Change both together.
     */
    companion object {
        const val ID_DEFAULT = -1
        const val CODE_DEFAULT = ""
        const val NAME_DEFAULT = ""
    }
}
