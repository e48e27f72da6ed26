/*
 * Models inflow settings entries as a sealed set of variants sharing an optional SettingsItem: one
 * conditional entry without a settings item, one plain entry and one tagged entry.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.local.settings.SettingsItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated("There is nothing to test")
sealed class InflowSettingsItem(val settingsItem: SettingsItem?) : Indexable {
    class ConditionalItem protected constructor() : InflowSettingsItem(null) {
        /**
         * Must be assigned before it is read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var condition: () -> Boolean
    }

    class DataOnlyItem(
        settingsItem: SettingsItem
    ) : InflowSettingsItem(settingsItem)

    class TaggedItem(
        settingsItem: SettingsItem,
        val tag: String?
    ) : InflowSettingsItem(settingsItem)
}
