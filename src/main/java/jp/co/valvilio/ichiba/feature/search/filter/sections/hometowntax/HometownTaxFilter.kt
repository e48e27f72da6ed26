/*
 * Models the hometown tax filter as the module from the search response plus the option the user
 * chose. It maps that choice to display text, history, selected ids, query parameters and search
 * state. The choice is active whenever the selected option has a non-empty value. parseResponse
 * turns a picked option into a Selection action, buildRequest produces an empty Selection, and the
 * hometown tax reducer copies either into state.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.hometowntax

import android.content.Context
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.filter.contracts.SelectableFilterParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.ichiba.framework.api.database.search.models.HometownTaxHistory
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction
import unnamed.StringResourceIds17

@Parcelize
data class HometownTaxFilter(
    val module: CommonFilterModule? = null,
    val selected: CommonFilterOption? = null
) : SelectableFilterParam, Parcelable {
    override fun getDisplayName(context: Context): String {
        if (isActive()) {
            // Two known values map to string resources; any other active value shows an empty
            // string instead of the default name below.
            return when (selected?.value) {
                "hometown_tax_only" -> context.getString(
                    StringResourceIds17.hometown_tax_include_flag
                )

                "hometown_tax_excluded" -> context.getString(
                    StringResourceIds17.hometown_tax_exclude_flag
                )

                else -> ""
            }
        }
        return super.getDisplayName(context)
    }

    override fun filterHistory(record: SearchHistory): SearchHistory {
        // History is written only when both value and title are non-empty; otherwise the record
        // comes back unchanged.
        if (!selected?.value.isNullOrEmpty() && !selected?.title.isNullOrEmpty()) {
            return record.copy(
                hometownTax = HometownTaxHistory(
                    title = selected?.title.orEmpty(),
                    value = selected?.value.orEmpty()
                )
            )
        }
        return record
    }

    override fun getSelectedIds(targetId: String?): Set<String> {
        // An empty value becomes null, so it yields an empty set just as a null selection does.
        return selected?.value
            ?.let { if (it.isNotEmpty()) setOf(it) else null }
            .orEmpty()
    }

    override val type: List<String>
        get() = listOf("hometown_tax_filter")

    /**
     * A payload that is not a CommonFilterOption gives null, so no action is produced.
     */
    override fun parseResponse(payload: Any?): BaseAction? {
        return (payload as? CommonFilterOption)?.let {
            HometownTaxActions.Selection(payload = it)
        }
    }

    override fun getQueryParams(): List<Pair<String, String>> {
        // An active value such as "hometown_tax_only" yields [("filters", "hometown_tax_only")].
        if (!isActive()) return emptyList()

        return listOfNotNull(
            selected?.value?.let { "filters" to it }
        )
    }

    // Action that clears the hometown tax selection
    override fun buildRequest(payload: Any?): BaseAction {
        return HometownTaxActions.Selection()
    }

    override fun applyToState(state: SearchState): SearchState {
        return state.copy(hometownTax = this)
    }

    override fun isActive(): Boolean
        = !selected?.value.isNullOrEmpty()

    /**
     * Returns null when the module has no filter entries; otherwise "hometown_tax_only" gives
     * "only", "hometown_tax_excluded" gives "exclude", a null or empty value gives "all", and any
     * other value gives null.
     */
    fun getTaxMode(): String? {
        if (!hasFilters()) return null
        return when (selected?.value) {
            "hometown_tax_only" -> "only"
            "hometown_tax_excluded" -> "exclude"
            else -> if (selected?.value.isNullOrEmpty()) "all" else null
        }
    }

    @VisibleForTesting
    internal fun hasFilters(): Boolean {
        // True only when the module's filter list exists and its first entry is non-null.
        return module?.data?.filters?.firstOrNull() != null
    }

    companion object {
    }
}
