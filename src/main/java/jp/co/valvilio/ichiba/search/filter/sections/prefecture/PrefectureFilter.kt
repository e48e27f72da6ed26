/*
 * Holds the prefecture search filter as an optional user selection over a default option, which
 * starts as the Tokyo entry from PrefectureProvider. The label, item-screen info, query parameters
 * and history record all use the selection when it is set and the default otherwise.
 */
package jp.co.valvilio.ichiba.search.filter.sections.prefecture

import android.content.res.Resources
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.PrefectureHistory
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrefectureFilter(
    val selection: PrefectureOption? = null,
    val default: PrefectureOption = DEFAULT_OPTION
) : FilterableParam {

    override fun getLabel(resources: Resources): String {
        return selection?.name ?: default.name
    }

    fun toAsurakuInfo(): ItemScreenAsurakuInfoPrefecture {
        return if (selection != null) ItemScreenAsurakuInfoPrefecture(selection.code, selection.name)
        else ItemScreenAsurakuInfoPrefecture(default.code, default.name)
    }

    /**
     * True when there is no selection or the selection has the same code as the default, so
     * explicitly choosing the default still counts as empty.
     */
    override fun isEmpty(): Boolean = (selection?.code ?: default.code) == default.code

    // Code 48 is sent as a country filter instead of a region
    override fun toQueryParams(): List<Pair<String, Any>> =
    (selection?.code ?: default.code).let { code ->
        when (code == 48) {
            // A resolved code of 48 yields only country with the string 99; any other code, such
            // as 13, yields region with the Int code itself.
            true -> listOf("country" to "99")
            else -> listOf("region" to code)
        }
    }

    override fun applyTo(record: SearchHistory): SearchHistory =
        record.copy(
            prefecture = PrefectureHistory(
                code = (selection?.code ?: default.code),
                name = (selection?.name ?: default.name)
            )
        )

    companion object {
        @JvmStatic
        val DEFAULT_OPTION = PrefectureOption(
            code = PrefectureProvider.tokyo.prefectureCode,
            name = PrefectureProvider.tokyo.prefectureName
        )
    }
}
