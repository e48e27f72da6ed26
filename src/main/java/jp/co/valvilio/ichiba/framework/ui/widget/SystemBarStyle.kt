/*
 * Holds the status and navigation bar colors and whether each bar is light. The two-argument
 * constructor applies one color and one flag to both bars.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.graphics.Color

data class SystemBarStyle(
    val statusBarColor: Int,
    val navigationBarColor: Int,
    val isLightStatusBar: Boolean,
    val isLightNavigationBar: Boolean
) {
    constructor(systemBarColor: Int, isLight: Boolean) : this(
        systemBarColor,
        systemBarColor,
        isLight,
        isLight
    )

    companion object {
        val APP_DEFAULT = SystemBarStyle(Color.TRANSPARENT, true)
    }
}
