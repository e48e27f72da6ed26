/*
 * Parcelable validation outcome: valid with no message by default; a failure can carry a
 * ValidationMessage for display.
 */
package jp.co.valvilio.ichiba.feature.search.filter.validation

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ValidationResult(
    val isValid: Boolean = true,
    val message: ValidationMessage? = null
) : Parcelable
