/*
 * Holds the free shipping filter's checked value and its visibility, and turns them into a display
 * label, a search query parameter, a history record field and the freeShipping field of
 * SearchState. Only value decides whether the filter counts as active; visible plays no part in
 * any method here.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping

import android.content.Context
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.StringResourceIds17

/**
 * Basic type for Free Shipping.
 *
 * @property value is free shipping is applied.
 * @property visible is free shipping is visible in list
 */
@Parcelize
data class FreeShippingFilter(
    val value: Boolean = false,
    val visible: Boolean = true
) : FilterableParam {
    override fun getDisplayName(context: Context): String = if (isActive()) {
        context.getString(StringResourceIds17.postage_free_include_flag)
    } else {
        super.getDisplayName(context)
    }

    /**
     * An active filter adds exactly one pair, filters=free_shipping, and an inactive one adds
     * nothing to the query.
     */
    override fun getQueryParams(): List<Pair<String, String>> {
        return if (this.isActive()) {
            listOf("filters" to "free_shipping")
        } else {
            emptyList()
        }
    }

    override fun isActive(): Boolean = value

    override fun filterHistory(record: SearchHistory) =
        record.copy(freeShipping = value)

    companion object {}

    override fun applyToState(state: SearchState): SearchState =
        state.copy(freeShipping = this)
}
