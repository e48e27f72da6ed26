/*
 * Carries an optional total commit count, branch and commit as strings, parcelable between Android
 * components.
 */
package jp.co.valvilio.ichiba.framework.api.local.git

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any missing value stays absent rather than empty.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class GitInformation(
    val totalCommit: String? = null,
    val branch: String? = null,
    val commit: String? = null
) : Parcelable
