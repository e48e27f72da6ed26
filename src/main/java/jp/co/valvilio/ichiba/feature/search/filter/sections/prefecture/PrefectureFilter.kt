/*
 * Prefecture filter for search in which the selection, falling back to a default, sets the
 * prefecture used for display, saved history, shipping info and query parameters. applyToState
 * stores the whole filter in SearchState, so both fields travel together.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture

import android.content.Context
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrefectureFilter(
    val selection: Prefecture? = null,
    val default: Prefecture = Prefecture.DEFAULT
) : FilterableParam {
    /**
     * Every member below reads this, so a null selection means the default is used.
     */
    val effectivePrefecture: Prefecture
        get() = selection ?: default

    override fun getDisplayName(context: Context): String {
        return effectivePrefecture.getLocalizedName(context)
    }

    override fun filterHistory(record: SearchHistory): SearchHistory {
        return record.copy(prefecture = effectivePrefecture)
    }

    override fun applyToState(state: SearchState): SearchState =
        state.copy(prefecture = this)

    fun getPrefectureInfo(): PrefectureInfo {
        val prefecture = effectivePrefecture
        return PrefectureInfo(
            prefecture.prefectureId,
            prefecture.prefectureNameJp
        )
    }

    override fun getQueryParams(): List<Pair<String, Any>>
        {
            val prefectureId = effectivePrefecture.prefectureId
            // Id 48 is sent as a country parameter with value "99" instead of a region; any other
            // id is sent as region.
            return if (prefectureId == 48) {
                listOf("country" to "99")
            } else {
                listOf("region" to prefectureId)
            }
        }

    /**
     * True only when a selection exists and has the default's id; a null selection counts as not
     * empty.
     */
    override val isEmpty: Boolean
        get() = selection != null && selection.prefectureId == default.prefectureId

    companion object
}
