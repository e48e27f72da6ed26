/*
 * Parcelable argument for ProductSearchNavigator.createIntent; both fields are nullable yet have
 * no defaults, so callers pass each explicitly.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ProductSearchNavigatorParam(
    val widgetId: Int?,
    val keyword: String?
) : Parcelable
