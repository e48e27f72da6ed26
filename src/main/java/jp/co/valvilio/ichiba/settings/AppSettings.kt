/*
 * Holds one settings row: optional title and subtitle resources, an optional icon, and a click
 * action.
 */
package jp.co.valvilio.ichiba.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

open class AppSettings(
    @StringRes val title: Int?,
    @StringRes val subtitle: Int?,
    @DrawableRes val actionIcon: Int?,
    val onClickListener: (() -> Unit)?
)
