/*
 * Parcelable singletons that tell review filter screens whether they act on shop reviews or on
 * item reviews.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class ReviewFilterType : Parcelable {
    @Parcelize
    data object Shop : ReviewFilterType()

    @Parcelize
    data object Item : ReviewFilterType()
}
