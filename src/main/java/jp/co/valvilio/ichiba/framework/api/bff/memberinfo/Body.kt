/*
 * Groups the point section and the point-invest section of a member-info body, each null when its
 * key is missing. Parcelable lets it be passed in a Bundle.
 */
package jp.co.valvilio.ichiba.framework.api.bff.memberinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @SerializedName("memberPointInfo") val memberPointInfo: MemberPointInfo? = null,
    @SerializedName("memberPointInvestInfo") val memberPointInvestInfo: MemberPointInvestInfo? = null
) : Parcelable
