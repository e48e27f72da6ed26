/*
 * Wraps a nullable member info response in a Parcelable data class for createIntent; the response
 * has no default, so it must be passed explicitly, even as null.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
public data class MemberInformationNavigatorParam(
    val response: MemberInfoResponse?,
) : Parcelable
