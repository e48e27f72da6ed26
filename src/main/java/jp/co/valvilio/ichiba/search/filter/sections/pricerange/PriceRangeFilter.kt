/*
 * Holds an optional minimum and maximum price and turns them into a display label, a search
 * history record and query parameters. Null and zero both count as an unset bound throughout.
 */
package jp.co.valvilio.ichiba.search.filter.sections.pricerange

import android.content.res.Resources
import android.os.Parcelable
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.PriceHistory
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceRangeFilter(
    val min: Int? = null,
    val max: Int? = null
) : FilterableParam, Parcelable {

    override fun getLabel(resources: Resources): String {
        val priceFormat = resources.getString(R.string.price_format)

        return buildString {
            val minPrice = min ?: 0
            val maxPrice = max ?: 0
            // With both bounds unset the label is empty; with only min 1000 set it is the
            // formatted 1000 followed by the separator.
            if (minPrice > 0 || maxPrice > 0) {
                if (minPrice > 0) {
                    append(String.format(priceFormat, minPrice))
                }

                append(resources.getString(R.string.price_sep))

                if (maxPrice > 0) {
                    append(String.format(priceFormat, maxPrice))
                }
            }
        }
    }

    override fun hasValue(): Boolean {
        val minPrice = min ?: 0
        val maxPrice = max ?: 0

        // && binds tighter than ||, so this is true for non-negative bounds with min ≤ max, or for
        // a positive min with no max; min 1000 and max 500 gives false.
        return (
            minPrice >= 0 && maxPrice >= 0 &&
                (minPrice <= maxPrice && maxPrice >= 0) || (minPrice > 0 && maxPrice == 0)
            )
    }

    override fun applyTo(record: SearchHistory): SearchHistory {
        // History stores unset bounds as 0.
        return record.copy(price = PriceHistory(min ?: 0, max ?: 0))
    }

    override fun isEmpty(): Boolean = (min ?: 0) == 0 && (max ?: 0) == 0

    override fun toQueryParams(): List<Pair<String, Int>> {
        return (
            if (hasValue()) {
                // Zero entries are dropped, so min null and max 3000 gives only priceMax=3000.
                listOf(
                    "priceMin" to (min ?: 0),
                    "priceMax" to (max ?: 0)
                ).filter { pair -> pair.second != 0 }
            } else {
                emptyList()
            }
            )
    }

    companion object
}
