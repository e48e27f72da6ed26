/*
 * Parcelable holder for an optional title and message, both null by default, that can travel in a
 * Bundle or Intent.
 */
package jp.co.valvilio.ichiba.feature.search.filter.validation

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ValidationMessage(
    val title: String? = null,
    val message: String? = null
) : Parcelable
