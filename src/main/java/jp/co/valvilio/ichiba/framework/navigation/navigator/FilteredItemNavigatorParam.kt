/*
 * Carries the arguments for opening a filtered item list between Android components as a
 * Parcelable. Callers build it directly or through the nested Builder, whose setters each return
 * the same builder so calls can be chained before build. A nested Parcelable record holds tracking
 * fields, and it can only be attached through the constructor.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilterSearchCondition
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilteredItemNavigatorParam(
    val shopId: Long? = null,
    val sortBy: String? = null,
    val filter: String? = null,
    val jwt: String? = null,
    val isPreview: Boolean,
    val searchConditions: List<FilterSearchCondition>? = null,
    val filteredItemNavigatorParam: FilterTrackingParam? = null
) : Parcelable {

    class Builder {
        private var shopId: Long? = null
        private var sortBy: String? = null
        private var filter: String? = null
        private var jwt: String? = null
        /**
         * Defaults to false so build works even if isPreview is never called, whereas the
         * constructor has no default for it.
         */
        private var isPreview: Boolean = false
        private var searchConditions: List<FilterSearchCondition>? = null

        fun shopId(shopId: Long?) = apply {
            this.shopId = shopId
        }

        fun sortBy(sortBy: String?) = apply {
            this.sortBy = sortBy
        }

        fun filter(filter: String?) = apply {
            this.filter = filter
        }

        fun jwt(jwt: String?) = apply {
            this.jwt = jwt
        }

        fun isPreview(isPreview: Boolean) = apply {
            this.isPreview = isPreview
        }

        fun searchConditions(searchConditions: List<FilterSearchCondition>?) = apply {
            this.searchConditions = searchConditions
        }

        /**
         * Passes values by position in constructor order; the tracking field is not passed here,
         * so it stays null in every built instance.
         */
        fun build() =
            FilteredItemNavigatorParam(shopId, sortBy, filter, jwt, isPreview, searchConditions)
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    data class FilterTrackingParam(
        val section: String,
        val page: String,
        val targetElement: String? = null,
        val layoutId: String? = null,
        val revisionId: String? = null,
        val contentsPos: Int? = null,
        val widgetOrder: Int? = null,
        val shopCode: String? = null,
        val shopId: Long? = null
    ) : Parcelable
}
