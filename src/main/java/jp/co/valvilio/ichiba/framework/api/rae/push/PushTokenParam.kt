/*
 * Parcelable push token parameter whose version defaults to "v1" when none is passed.
 */
package jp.co.valvilio.ichiba.framework.api.rae.push

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PushTokenParam(
    val version: String = "v1"
) : Parcelable
