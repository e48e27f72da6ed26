/*
 * Models search visibility as two singleton cases, each keyed by its string value.
 */
package jp.co.valvilio.ichiba.bff.itemx.type

sealed class SearchVisibility(val value: String) {
    object AlwaysVisible : SearchVisibility("ALWAYS_VISIBLE")
    object AlwaysHidden : SearchVisibility("ALWAYS_HIDDEN")

    companion object {
        /**
         * Only an exact ALWAYS_HIDDEN match hides; null or any other text yields AlwaysVisible.
         */
        fun parse(type: String?) = when (type) {
            AlwaysHidden.value -> AlwaysHidden
            else -> AlwaysVisible
        }
    }
}
