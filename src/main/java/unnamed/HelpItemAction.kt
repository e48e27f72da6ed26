/*
 * Maps a help item's action to a HelpCategory, treating a null action as an empty string.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.local.help.HelpItem

fun HelpItem.toHelpAction(): HelpCategory =
    HelpCategory.fromValue(action.orEmpty())
