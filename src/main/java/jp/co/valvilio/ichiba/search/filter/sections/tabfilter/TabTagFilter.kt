/*
 * Wraps optional tab tags as a parcelable filter that yields one "tags" query pair per tag.
 */
package jp.co.valvilio.ichiba.search.filter.sections.tabfilter

import android.os.Parcelable
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabTagFilter(
    val event: TabFilterType.TabTag? = null
) : FilterableParam, Parcelable {
    override fun hasValue(): Boolean = event != null && event.value.isNotEmpty()

    /**
     * The key repeats for each tag, so ["a", "b"] gives two pairs; a null or empty list gives
     * none.
     */
    override fun toQueryParams(): List<Pair<String, String>> =
        if (hasValue()) event?.value?.map { tags ->
            "tags" to tags
        } ?: emptyList() else emptyList()

    companion object
}
