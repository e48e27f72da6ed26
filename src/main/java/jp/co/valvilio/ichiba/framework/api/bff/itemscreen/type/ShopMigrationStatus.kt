/*
 * Turns a nullable shop migration flag into one of three Parcelable singletons so the result can
 * travel through an Android Parcel, with parse as the single mapping point.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class ShopMigrationStatus : Parcelable {
    @Parcelize
    object Migrated : ShopMigrationStatus()

    @Parcelize
    object NotMigrated : ShopMigrationStatus()

    @Parcelize
    object Unknown : ShopMigrationStatus()

    companion object {
        fun parse(migrationStatus: Boolean?): ShopMigrationStatus {
            // A null flag gives Unknown rather than NotMigrated, so a missing value stays distinct
            // from an explicit false.
            return when (migrationStatus) {
                true -> Migrated
                false -> NotMigrated
                else -> Unknown
            }
        }
    }
}
