/*
 * Parcelable state of a boolean delivery label filter. It turns its flag and its CommonFilter
 * options into query parameters, a display name, a history entry and a SearchState field. While
 * value is false, it adds no query parameters and leaves history records unchanged.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel

import android.content.Context
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilter
import jp.co.valvilio.ichiba.framework.api.database.search.models.DcpLabelHistory
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction

@Parcelize
data class DcpLabelFilter(
    val value: Boolean = false,
    val title: String = "",
    val filterInfo: CommonFilter? = null,
    val filterVisibility: Boolean = true
) : FilterableParam {

    companion object {}

    override fun isActive(): Boolean
        = value

    override fun getQueryParams(): List<Pair<String, String>> {
        return if (isActive()) {
            val filterValue =
                filterInfo?.options?.firstOrNull { !it?.value.isNullOrEmpty() }?.value
            listOf(
                Pair("filters", filterValue.orEmpty())
            )
        } else {

            emptyList()
        }
    }

    override fun getDisplayName(context: Context): String {
        return if (isActive()) {
            // When active, this shows the filterInfo title, or an empty string if that is null.
            return filterInfo?.title.orEmpty()
        } else {
            super.getDisplayName(context)
        }
    }

    override fun filterHistory(record: SearchHistory): SearchHistory {
        if (!value) {
            return record
        }
        return record.copy(
            dcpLabel = DcpLabelHistory(
                title = filterInfo?.title.orEmpty(),
                value = true,
                paramValue = filterInfo?.options?.firstOrNull()?.value.orEmpty()
            )
        )
    }

    override fun applyToState(state: SearchState): SearchState {
        return state.copy(dcpLabel = this)
    }

    override val type: List<String>
        get() = listOf("delivery_filter")

    override val id: String
        get() = "delivery_dcp_filter"

    /**
     * The payload is ignored; this always yields Check(false), while parseResponse always yields
     * Check(true).
     */
    override fun buildRequest(payload: Any?): BaseAction {
        return DcpLabelActions.Check(false)
    }

    override fun parseResponse(payload: Any?): BaseAction {
        return DcpLabelActions.Check(true)
    }

}
