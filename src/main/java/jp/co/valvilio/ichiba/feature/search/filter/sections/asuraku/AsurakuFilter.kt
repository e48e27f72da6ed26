/*
 * Holds the selected next-day delivery option as an Int and copies it into search state, search
 * history and query parameters. Only values 1 and 2 count as applied and produce a "delivery"
 * parameter. Any other value reads as NotSelected, so isEmpty is true and the display text falls
 * back to the interface default.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku

import android.content.res.Resources
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.database.search.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class AsurakuFilter(
    val value: Int = AsurakuOption.NotSelected.value,
    val visible: Boolean = true
) : FilterableParam {

    override fun getDisplayText(resources: Resources): String {
        return if (isEmpty) super.getDisplayText(resources) else toOption().getLabel(resources)
    }

    override fun updateSearchState(state: SearchState): SearchState = state.copy(asuraku = this)
    override val isEmpty: Boolean get() = toOption() == AsurakuOption.NotSelected

    /**
     * Value 3, for example, gives isEmpty true and isApplied false, so no parameter is sent.
     */
    override fun toQueryParameters(): List<Pair<String, Int>> = if (isApplied()) {
        listOf("delivery" to value)
    } else emptyList()

    /**
     * Stores the raw value, even one outside 1 and 2.
     */
    override fun updateSearchHistory(record: SearchHistory): SearchHistory = record.copy(
        asuraku = value
    )

    fun toOption(): AsurakuOption = AsurakuOption.fromValue(value)

    override fun isApplied(): Boolean =
        listOf(AsurakuOption.Tomorrow.value, AsurakuOption.AfterTomorrow.value).contains(value)
}
