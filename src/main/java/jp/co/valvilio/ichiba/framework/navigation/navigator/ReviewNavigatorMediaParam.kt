/*
 * Carries an optional media URL as a Parcelable value; url stays null when none is given.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ReviewNavigatorMediaParam(
    val url: String? = null
) : Parcelable
