/*
 * Holds an optional minimum and maximum price for search, rendering it as a label, writing it into
 * search history and producing query parameters. A null or negative bound means unset, and -1
 * stands in for null throughout.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange

import android.content.Context
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.database.search.models.PriceHistory
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction
import unnamed.StringResourceIds17

@Parcelize
data class PriceRangeFilter(
    val min: Int? = null,
    val max: Int? = null
) : FilterableParam {

    override fun getDisplayName(context: Context): String {
        val priceFormat = context.getString(StringResourceIds17.price_format)
        val builder = StringBuilder()
        val priceMin = min ?: -1
        val priceMax = max ?: -1
        // Example: min 1000 and max null give the formatted 1000 followed by the tilde string;
        // both unset give an empty string.
        if (priceMin >= 0 || priceMax >= 0) {
            if (priceMin >= 0) {
                builder.append(String.format(priceFormat, priceMin))
            }
            builder.append(context.getString(StringResourceIds17.tilde))
            if (priceMax >= 0) {
                builder.append(String.format(priceFormat, priceMax))
            }
        }
        return builder.toString()
    }

    override fun filterHistory(record: SearchHistory): SearchHistory =
        record.copy(price = PriceHistory(min ?: -1, max ?: -1))

    /**
     * Ignores the payload and always yields Clear.
     */
    override fun buildRequest(payload: Any?): BaseAction = PriceRangeActions.Clear

    override fun applyToState(state: SearchState): SearchState = state.copy(priceRange = this)

    // Valid when empty, bounded on one side only, or when min does not exceed max
    override fun isActive(): Boolean {
        val minValue = min ?: -1
        val maxValue = max ?: -1
        // Example: min 5000 and max 1000 fail every branch, so the range is inactive.
        return isEmpty ||
            (minValue <= maxValue && maxValue >= 0) ||
            (minValue >= 0 && maxValue < 0) ||
            (maxValue >= 0 && minValue < 0)
    }

    override val type: List<String>
        get() = listOf("price_filter")

    override fun getQueryParams(): List<Pair<String, Int>>
        = if (isActive()) {
            listOf(
                "priceMin" to (min ?: -1),
                "priceMax" to (max ?: -1)
            ).filter { it.second >= 0 }
        } else {
            emptyList()
        }

    /**
     * Also true for explicit negative bounds, which isActive then accepts through this check.
     */
    override val isEmpty: Boolean get() =
        (min == null || min < 0) && (max == null || max < 0)

}
