/*
 * Converts this package's SystemBarStyle into the androidx.activity SystemBarStyle objects used
 * for edge-to-edge navigation and status bars.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
fun SystemBarStyle.toAndroidXNavigationBarStyle(): androidx.activity.SystemBarStyle = if (this.isLightNavigationBar) {
    androidx.activity.SystemBarStyle.light(this.navigationBarColor, this.navigationBarColor)
} else {
    androidx.activity.SystemBarStyle.dark(this.navigationBarColor)
}

@IgnoreTestReportGenerated(reason = "It is UI related")
fun SystemBarStyle.toAndroidXStatusBarStyle(): androidx.activity.SystemBarStyle = if (this.isLightStatusBar) {
    androidx.activity.SystemBarStyle.light(this.statusBarColor, this.statusBarColor)
} else {
    androidx.activity.SystemBarStyle.dark(this.statusBarColor)
}
