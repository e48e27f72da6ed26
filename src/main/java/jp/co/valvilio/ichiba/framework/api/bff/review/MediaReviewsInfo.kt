/*
 * Top-level envelope for a media reviews response, pairing the payload with a feature error so one
 * parcelable object can carry either outcome.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Nothing here requires exactly one of data or error to be set: either, both or neither may be
 * null, so callers check each.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class MediaReviewsInfo(
    @SerializedName("data") val data: MediaReviewsInfoData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable
