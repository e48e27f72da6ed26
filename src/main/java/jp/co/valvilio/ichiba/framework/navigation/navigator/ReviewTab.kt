/*
 * Lists the tabs a review view can start on as a closed set of two Parcelable objects, Item and
 * Shop.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class ReviewTab : Parcelable {
    @Parcelize
    object Item : ReviewTab()

    @Parcelize
    object Shop : ReviewTab()
}
