/*
 * Represents postage state as three Parcelable singleton cases, Unknown, Included and Excluded, so
 * callers can match on it exhaustively with when.
 */
package jp.co.valvilio.ichiba.framework.api.common.model

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class Postage : Parcelable {
    @Parcelize
    object Unknown : Postage()

    @Parcelize
    object Included : Postage()

    @Parcelize
    object Excluded : Postage()
}
