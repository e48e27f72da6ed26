package jp.co.valvilio.ichiba.widget.popupmenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Model used to hold icon and text data for the menu items of the menu popup.
 *
 */
open class MenuItem(
    @DrawableRes val drawableResId: Int?,
    @StringRes val stringResId: Int,
    @DrawableRes val suffixDrawableResId: Int?,
    val enabled: Boolean = true
)
