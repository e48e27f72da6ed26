/*
 * Maps settings action strings to singleton types; fromValue compares the input with each object's
 * value and falls back to EmptyAction.
 */
package unnamed

sealed class SettingsItemType(val value: String) {

    companion object {
        /**
         * Matching is exact and case-sensitive: "help" gives HelpAction, but "Help", null or any
         * unknown string gives EmptyAction.
         */
        fun fromValue(value: String?): SettingsItemType = when (value) {
            ClearSearchHistoryAction.value -> ClearSearchHistoryAction
            HelpAction.value -> HelpAction
            NotificationSettingsAction.value -> NotificationSettingsAction
            LanguageSettingsAction.value -> LanguageSettingsAction
            else -> EmptyAction
        }
    }

    object ClearSearchHistoryAction : SettingsItemType("clear_search_history")

    object HelpAction : SettingsItemType("help")

    object LanguageSettingsAction : SettingsItemType("language_settings")

    /**
     * Returned as the fallback for null or unrecognized values.
     */
    object EmptyAction : SettingsItemType("")

    object NotificationSettingsAction : SettingsItemType("notification_settings")
}
