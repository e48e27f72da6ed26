/*
 * Holds nullable preview values, including a Long shop id. @Parcelize generates its Parcelable
 * code, so ContentPageParam can parcel it.
 */
package jp.co.valvilio.ichiba.framework.api.bff.contentPage

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ContentPagePreviewMetadata(
    val shopId: Long?,
    val layoutId: String?,
    val jwt: String?,
    val segment: String?
) : Parcelable
