/*
 * Picks the single screen state to show for an item screen response by testing a fixed set of
 * states in priority order and returning the first whose checkState accepts the response. Each
 * subclass holds only its priority and a predicate, so instances are interchangeable and compare
 * equal by class alone.
 */
package jp.co.valvilio.ichiba.feature.item

import android.os.Parcelable

import androidx.annotation.IntRange

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shoptopstatusinfo.ShopStatus

import kotlinx.parcelize.Parcelize

/**
 * Priority must stay within 1 to 99, and a lower number wins when several states match the same
 * response.
 */
@Parcelize
sealed class ItemScreenState private constructor(
    @IntRange(from = 1, to = 99) val priority: Int,
) : Parcelable {

    @Parcelize
    class ShopDisabled : ItemScreenState(1) {
        override fun checkState(response: ItemScreenResponse?): Boolean {
            return response?.disabledShopInfo?.isShopDisabled() == true
        }
    }

    @Parcelize
    class ShopInMaintenance : ItemScreenState(2) {
        override fun checkState(response: ItemScreenResponse?): Boolean {
            return response?.shop?.shopStatus is ShopStatus.Maintenance
        }
    }

    @Parcelize
    class Error : ItemScreenState(3) {
        override fun checkState(response: ItemScreenResponse?): Boolean {
            // A null response lands here, because the two earlier checks return false on null.
            return response == null || response.hasError() || response.item?.hasServerError() == true
        }
    }

    @Parcelize
    class BusyThreshold : ItemScreenState(4) {
        override fun checkState(response: ItemScreenResponse?): Boolean {
            return response?.isBusyThreshold == true
        }
    }

    @Parcelize
    class DataMigrationIssue : ItemScreenState(5) {
        override fun checkState(response: ItemScreenResponse?): Boolean {
            // A missing item or missing data also counts as a migration issue, since the safe-call
            // chain then falls to true.
            return response?.item?.data?.isDataMigrationIssue() ?: true
        }
    }

    @Parcelize
    class UnhandledState : ItemScreenState(99) {
        override fun checkState(response: ItemScreenResponse?): Boolean {
            return true
        }
    }

    abstract fun checkState(response: ItemScreenResponse?): Boolean

    /**
     * Equality ignores all fields and compares only the runtime class, so two separately created
     * ShopDisabled instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    companion object {
        /**
         * Sorts by priority and returns the first state whose check passes, so a response that is
         * both shop-disabled and erroneous yields ShopDisabled. UnhandledState always passes, so a
         * response matching none of the others maps to it.
         */
        fun check(response: ItemScreenResponse?): ItemScreenState =
            listOf(
                ShopDisabled(),
                ShopInMaintenance(),
                Error(),
                BusyThreshold(),
                DataMigrationIssue(),
                UnhandledState(),
            )
                .sortedBy { it.priority }
                .firstOrNull { it.checkState(response) } ?: UnhandledState()
    }
}
