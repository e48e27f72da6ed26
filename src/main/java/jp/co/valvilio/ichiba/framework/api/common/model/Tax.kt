/*
 * Represents tax state as three Parcelable singleton cases, Unknown, Included and Excluded, which
 * callers can match exhaustively with when; the class is deprecated, so every reference to it
 * raises a deprecation warning.
 */
package jp.co.valvilio.ichiba.framework.api.common.model

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Deprecated("We don't show tax excluded information anymore due to law, maybe we can remove this in future")
sealed class Tax : Parcelable {
    @Parcelize
    object Unknown : Tax()

    @Parcelize
    object Included : Tax()

    @Parcelize
    object Excluded : Tax()
}
