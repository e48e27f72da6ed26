package jp.co.valvilio.ichiba.feature.search.filter.sections.module

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModuleFilter(
    val moduleGroup: SearchModuleOption
) : FilterableParam,
    Parcelable {

    /**
     * Provide a request query param that can be used for API call
     * with the contained data.
     */
    override fun getQueryParams(): List<Pair<String, String>> {
        return if (isActive()) {
            // Each module becomes its own "modules" pair, so the key repeats in group order; a
            // group with no modules sends nothing.
            moduleGroup.modules.map { "modules" to it.value }
        } else {
            emptyList<Pair<String, String>>()
        }
    }

    /**
     * @return True if the module group holds at least one module
     */
    override fun isActive(): Boolean {
        return moduleGroup.modules.size != 0
    }

    companion object
}
