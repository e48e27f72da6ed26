/*
 * Parcelable parameter carrying a login flag, which is false unless the caller sets it.
 */
package jp.co.valvilio.ichiba.framework.api.local.others

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class OthersParam(
    val isLogin: Boolean = false,
) : Parcelable
