/*
 * Assigns each row kind a fixed integer for RecyclerView view types and converts integers back to
 * the matching Parcelable object.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

sealed class CategorySetViewType(val viewType: Int) : Parcelable {
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    object Empty : CategorySetViewType(-1)

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    object Breadcrumb : CategorySetViewType(0)

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    object CategorySet : CategorySetViewType(1)

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    object Title : CategorySetViewType(2)

    companion object {
        /**
         * Branches are matched in order, and any unlisted number, including Empty's own -1, falls
         * to else; for example, 1 gives CategorySet and 7 gives Empty, so the values must stay
         * distinct.
         */
        fun fromViewType(value: Int): CategorySetViewType = when (value) {
            Breadcrumb.viewType -> Breadcrumb
            CategorySet.viewType -> CategorySet
            Title.viewType -> Title
            else -> Empty
        }
    }
}
