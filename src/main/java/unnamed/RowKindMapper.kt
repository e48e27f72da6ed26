/*
 * Maps a settings item to its action type and row kind; a null item passes a null type on.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.local.settings.SettingsItem

internal fun SettingsItem.toActionType(): SettingsItemType =
    SettingsItemType.fromValue(action)

internal fun SettingsItem?.toSettingsType(): RowKind =
    RowKind.fromType(this?.type)
