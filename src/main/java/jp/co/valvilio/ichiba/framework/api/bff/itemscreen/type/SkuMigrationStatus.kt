/*
 * Turns a nullable numeric SKU migration code into a Parcelable singleton, and each object keeps
 * its code in status.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SkuMigrationStatus private constructor(val status: Int) : Parcelable {
    @Parcelize
    object Migrated : SkuMigrationStatus(2)

    @Parcelize
    object NotMigrated : SkuMigrationStatus(1)

    @Parcelize
    object NotFound : SkuMigrationStatus(0)

    companion object {
        fun parse(status: Int?): SkuMigrationStatus {
            // Codes 1 and 2 map to NotMigrated and Migrated; null and every other value, such as 7
            // or -1, fall back to NotFound, which also owns code 0.
            return when (status) {
                NotMigrated.status -> NotMigrated
                Migrated.status -> Migrated
                else -> NotFound
            }
        }
    }
}
