/*
 * An AppSettings row shown as a switch, carrying its initial state and an optional change
 * callback.
 */
package jp.co.valvilio.ichiba.settings

class AppSettingsSwitch(
    title: Int?,
    subtitle: Int?,
    actionIcon: Int?,
    val defaultValue: Boolean,
    val onCheckChangeListener: ((isChecked: Boolean) -> Unit)?
) : AppSettings(title, subtitle, actionIcon, null)
