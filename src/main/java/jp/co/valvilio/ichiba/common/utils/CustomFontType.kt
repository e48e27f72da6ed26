/*
 * Ties each of three font weights to a string resource id that holds that weight's font path.
 */
package jp.co.valvilio.ichiba.common.utils

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.common.R

enum class CustomFontType(@StringRes val fontPathId: Int) {
    LIGHT(R.string.custom_font_light_path),
    REGULAR(R.string.custom_font_regular_path),
    BOLD(R.string.custom_font_bold_path)
}
