package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

/**
 * Visibility of an item in search results.
 */
sealed class SearchVisibility private constructor(val value: String) {
    // Used for item's that are not to be shown in search result
    object AlwaysHidden : SearchVisibility("ALWAYS_HIDDEN")

    // Used for item's that are to be shown in search result
    object AlwaysVisible : SearchVisibility("ALWAYS_VISIBLE")

    companion object {
        /**
         * Matching is exact and case-sensitive; null or any other string falls back to
         * AlwaysVisible, so unknown values stay shown.
         */
        fun parse(type: String?): SearchVisibility {
            return when (type) {
                AlwaysHidden.value -> AlwaysHidden
                AlwaysVisible.value -> AlwaysVisible
                else -> AlwaysVisible
            }
        }
    }
}
