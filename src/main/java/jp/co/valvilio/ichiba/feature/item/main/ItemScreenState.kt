/*
 * Classifies an item screen response into one display state. check creates every sealed subclass
 * by reflection, sorts them by priority and returns the first whose checkState accepts the
 * response. ShopDisabled (1) is tried before maintenance (2), errors (3) and data migration issues
 * (4). UnhandledState (99) always accepts, so it is the catch-all.
 */
package jp.co.valvilio.ichiba.feature.item.main

import androidx.annotation.IntRange
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shoptopstatusinfo.ShopStatus
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.reflect.full.createInstance

sealed class ItemScreenState(@IntRange(from = 1, to = 99) val priority: Int) {

    /**
     * Equality depends on the runtime class alone, so two separately created instances of the same
     * state compare equal and hash alike.
     */
    @IgnoreTestReportGenerated
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    @IgnoreTestReportGenerated
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    class ShopDisabled : ItemScreenState(1) {
        override fun checkState(response: ItemScreenResponse): Boolean {
            return response.disabledShopInfo?.isShopDisabled() == true
        }
    }

    class ShopInMaintenance : ItemScreenState(2) {
        override fun checkState(response: ItemScreenResponse): Boolean {
            return response.shop?.shopStatus is ShopStatus.Maintenance
        }
    }

    class Error : ItemScreenState(3) {
        override fun checkState(response: ItemScreenResponse): Boolean {
            return response.hasError() || response.item?.hasServerError() == true
        }
    }

    class DataMigrationIssue : ItemScreenState(4) {
        override fun checkState(response: ItemScreenResponse): Boolean {
            // A missing item or missing data also counts as a migration issue, so such a response
            // lands here unless an earlier state matched.
            return response.item?.data?.isDataMigrationIssue() ?: true
        }
    }

    class UnhandledState : ItemScreenState(99) {
        override fun checkState(response: ItemScreenResponse): Boolean = true
    }

    abstract fun checkState(response: ItemScreenResponse): Boolean

    companion object {

        fun check(response: ItemScreenResponse): ItemScreenState {
            // Each call builds a fresh instance of every subclass.
            return ItemScreenState::class.sealedSubclasses.map { it.createInstance() }
                .sortedBy { it.priority }
                .firstOrNull { it.checkState(response) }
                ?: UnhandledState()
        }
    }
}
